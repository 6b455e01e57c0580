/*
 * Shows a preview on a transparent SurfaceView: a fixed background drawable with one downloaded
 * cover image, rounded and drawn at two positions scaled from the view size. setCoverArt loads the
 * image with Glide into coverArt, the surface callbacks toggle surfaceReady, and drawCovers paints
 * only when both are set. If the load finishes before the surface exists, surfaceChanged paints it
 * later. If the surface comes first, the load callback paints it.
 */
package anchor.view.distribution

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import fm.anchor.android.R
import com.bumptech.glide.request.target.CustomTarget

class SpotifyLayoutView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {
  private var holder: SurfaceHolder
  private var surfaceReady: Boolean = false
  private val paint: Paint = Paint()
  // Corner radius as a fraction of the cover bitmap's width, used in createRoundedBitmap.
  private val cornerRadiusRatio = 0.08888889f
  // Stays null until a load callback runs, which keeps drawCovers a no-op.
  private var coverArt: Bitmap? = null

  init {
    // necessary to set alpha channel
    holder = getHolder()
    holder.addCallback(this)
    // The surface is drawn above the window, so its transparent pixels let the layout beneath show
    // through.
    setZOrderOnTop(true)
    getHolder().setFormat(PixelFormat.TRANSPARENT)

    // The surface does not render in the layout editor, so the static background stands in for the
    // preview.
    if (isInEditMode) {
      setBackgroundResource(R.drawable.spotify_layout)
    }
  }

  private fun drawCovers() {
    if (surfaceReady && coverArt != null) {
      // The whole frame is repainted between lockCanvas and unlockCanvasAndPost, background first
      // so the covers land on top.
      val canvas = holder.lockCanvas()
      val mainBackground = BitmapFactory.decodeResource(resources, R.drawable.spotify_layout)
      // rounded cover, drawn at both cover positions
      val mainRoundedBitmap = createRoundedBitmap(coverArt!!)

      // draw background from resource
      canvas.drawBitmap(mainBackground, null, Rect(0, 0, width, height), paint)
      // draw rounded main and small cover art
      canvas.drawBitmap(mainRoundedBitmap, null, mainCoverRect, paint)
      canvas.drawBitmap(mainRoundedBitmap, null, smallCoverRect, paint)

      holder.unlockCanvasAndPost(canvas)
    }
  }

  // Loading is asynchronous. Each callback replaces coverArt and redraws, and a failed load uses
  // the bundled fallback image so the covers still appear.
  fun setCoverArt(imageURL: String?) {

    Glide.with(this)
        .asBitmap()
        .load(imageURL)
        .into(
            object : CustomTarget<Bitmap>() {

              override fun onLoadCleared(placeholder: Drawable?) {}

              override fun onLoadFailed(errorDrawable: Drawable?) {
                // show fallback art on failure
                coverArt = BitmapFactory.decodeResource(resources, R.drawable.podcast_fallback_image)
                drawCovers()
              }

              override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // set cover art on successful load
                coverArt = resource
                drawCovers()
              }
            })
  }

  // The new ARGB_8888 bitmap starts transparent and only the rounded rectangle is filled from the
  // original through a clamped shader, so the corners stay clear. For a 900 px wide source the
  // radius is 900 × 0.08888889 = 80 px.
  private fun createRoundedBitmap(originalBitmap: Bitmap): Bitmap {
    val roundedBitmap =
        Bitmap.createBitmap(
            originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(roundedBitmap)
    val paint =
        Paint().apply {
          shader =
              BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
          isAntiAlias = true
        }

    // create rounded bitmap
    canvas.drawRoundRect(
        RectF(0F, 0F, originalBitmap.width.toFloat(), originalBitmap.height.toFloat()),
        originalBitmap.width * cornerRadiusRatio,
        originalBitmap.width * cornerRadiusRatio,
        paint)
    return roundedBitmap
  }

  // Cover positions and sizes are fractions of the view's width and height

  private fun getMainCoverPosXY(): Int {
    return (width * 0.07361111f).toInt()
  }

  // Left and top both come from the width fraction while the side comes from the height. For a
  // 1000 × 2000 view, position 73 (73.6 truncated) and size 500 give Rect(73, 73, 573, 573).
  private val mainCoverRect: Rect
    get() {
      return Rect(
          getMainCoverPosXY(),
          getMainCoverPosXY(),
          getMainCoverPosXY() + mainCoverSize,
          getMainCoverPosXY() + mainCoverSize)
    }

  private val mainCoverSize: Int
    get() {
      return (height * 0.25f).toInt()
    }

  private fun getSmallCoverPosX(): Int {
    return (width * 0.11111111f).toInt()
  }

  private fun getSmallCoverPosY(): Int {
    return (height * 0.87777776f).toInt()
  }

  // Recomputed on each access, so it follows the current size: x scales with width, y and side
  // with height.
  private val smallCoverRect: Rect
    get() {
      return Rect(
          getSmallCoverPosX(),
          getSmallCoverPosY(),
          getSmallCoverPosX() + smallCoverSize,
          getSmallCoverPosY() + smallCoverSize)
    }

  private val smallCoverSize: Int
    get() {
      return (height * 0.1388889f).toInt()
    }

  // Redraws on every size or format change, including the first one after surfaceCreated.
  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    drawCovers()
  }

  override fun surfaceCreated(holder: SurfaceHolder) {
    surfaceReady = true
  }

  // Keeps drawCovers from locking a canvas on a surface that is gone.
  override fun surfaceDestroyed(holder: SurfaceHolder) {
    surfaceReady = false
  }
}
