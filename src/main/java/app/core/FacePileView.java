/*
 * Base layout that shows a row of overlapping face avatars. The constructor reads face size, gap,
 * face count and cutout padding from XML attributes, inflates a container, fills it with that many
 * face views and keeps them in an immutable list. setFaceSize then sizes every face and sets the
 * spacing the container uses between faces. When cutout padding is positive it also builds a
 * cutout path; otherwise the faces are layered by elevation.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.encoremobile.facepile.FacePileContainer;
import com.spotify.encoremobile.facepile.FaceView;

import fm.anchor.android.R;

import java.util.Arrays;

public abstract class FacePileView extends LinearLayout {
    /**
     * Extra radius added around each face for the cutout; a value of zero or less disables the
     * cutout path and switches to elevation layering.
     */
    public final float cutoutPadding;
    public final FacePileContainer container;
    public final EmptyValues faces;
    /**
     * Gap applied as a start-side margin to every face after the first, and added to the face size
     * to give the container's spacing.
     */
    public final int secondFaceMargin;

    public FacePileView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, FacePileAttrs.styleable);
        // Attribute 1 is the face size, defaulting to the face_size dimension; it is applied at
        // the end of construction through setFaceSize.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.face_size));
        this.secondFaceMargin = typedArrayObtainStyledAttributes.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.second_face_left_margin));
        // Attribute 2 is the number of faces to create, defaulting to 2; zero or a negative count
        // creates no faces.
        int integer = typedArrayObtainStyledAttributes.getInteger(2, 2);
        typedArrayObtainStyledAttributes.getBoolean(4, true);
        this.cutoutPadding = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        // The typed array is recycled once every attribute has been read, before any view is
        // built.
        typedArrayObtainStyledAttributes.recycle();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so it gets layout params for this parent, then added
        // explicitly on the next line.
        FacePileContainer facePileContainer = (FacePileContainer) layoutInflaterFrom.inflate(R.layout.face_pile_container, this, false);
        this.container = facePileContainer;
        addView(facePileContainer);
        // The array starts with room for four faces and grows through CapacityMath when more are
        // configured.
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] faceArray = new Object[4];
        int size = 0;
        for (int i2 = 0; i2 < integer; i2++) {
            FaceView faceView = (FaceView) layoutInflaterFrom.inflate(R.layout.face_view_layout, this.container, false);
            if (i2 == 0) {
                faceView.setId(R.id.face_pile_first);
            } else {
                int i3 = this.secondFaceMargin;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) faceView.getLayoutParams();
                int layoutDirection = faceView.getContext().getResources().getConfiguration().getLayoutDirection();
                // Layout direction 1 is right-to-left, so the gap goes on the right margin; in any
                // other direction it goes on the left.
                if (layoutDirection == 1) {
                    marginLayoutParams.rightMargin = i3;
                } else {
                    marginLayoutParams.leftMargin = i3;
                }
                faceView.setLayoutParams(marginLayoutParams);
            }
            if (this.cutoutPadding <= 0.0f) {
                // Without a cutout, earlier faces get higher elevation so they draw on top. With 3
                // faces and density 2, the elevations are 4, 2 and 0.
                faceView.setElevation((integer - i2 - 1.0f) * getResources().getDisplayMetrics().density);
            }
            // Each face mirrors the pressed and other drawable states of its parent.
            faceView.setDuplicateParentStateEnabled(true);
            int newSize = size + 1;
            int capacity = CapacityMath.expandedCapacity(faceArray.length, newSize);
            if (capacity > faceArray.length) {
                faceArray = Arrays.copyOf(faceArray, capacity);
            }
            // The slot is written before size advances, so faceArray[0..size) always holds exactly
            // the faces added so far.
            faceArray[size] = faceView;
            this.container.addView(faceView);
            size = newSize;
        }
        // Only the first size entries become the list, and any spare capacity is dropped.
        this.faces = ImmutableLists.asList(size, faceArray);
        setFaceSize(dimensionPixelSize);
    }

    /**
     * Resizes every face to an i-by-i square and recomputes spacing and cutout. It can be called
     * again after construction.
     */
    public final void setFaceSize(int i) {
        // f is the face radius. With i = 40 and a gap of 8, the spacing is 48 and the cutout
        // circle is centred at (20, 20) with radius 20 plus the padding.
        float f = i / 2.0f;
        this.container.faceSpacing = (2.0f * f) + this.secondFaceMargin;
        float f2 = this.cutoutPadding;
        if (f2 <= 0.0f) {
            this.container.cutoutPath = null;
        } else {
            Path path = new Path();
            // Inverse even-odd fill makes the path cover everything outside the circle rather than
            // inside it.
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            path.addCircle(f, f, f + f2, Path.Direction.CW);
            this.container.cutoutPath = path;
        }
        // Only the width and height are changed, so the margins set in the constructor are kept.
        IndexedIterator it = (IndexedIterator) this.faces.iterator();
        while (it.hasNext()) {
            FaceView faceView = (FaceView) it.next();
            ViewGroup.LayoutParams layoutParams = faceView.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            faceView.setLayoutParams(layoutParams);
        }
    }
}
