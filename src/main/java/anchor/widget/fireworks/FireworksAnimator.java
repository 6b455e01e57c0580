/*
 * Draws a set of fireworks onto a canvas frame by frame, each pairing a sprite with its own start
 * time and origin. Each onDraw call moves every running firework's particles outward in step with
 * elapsed time and draws the sprite at its origin. A finished firework waits until a random delay
 * has passed since the last burst by any firework and the held ValueAnimator has more than one
 * firework duration left, then restarts at a random spot; the shared lastBurstTime spaces bursts
 * apart.
 */
package anchor.widget.fireworks;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

/**
 * Manages animating fireworks, repeatedly showing new bursts of firework sprites to create a full,
 * looping animation. This is also responsible for deciding when a new firework appears (delayed from
 * the previous firework's animation) with a bit of randomness (position on screen, etc.).
 *
 * @param sprites the list of firework sprites that will be animated
 */
public final class FireworksAnimator implements CanvasDrawer {
    // The duration for each firework animation, in milliseconds.
    public final int durationMillis = 600;
    // A range of milliseconds from which the delay between two firework animations is picked.
    public final LongRange delayRange = new LongRange(300L, 600L);
    /**
     * One entry per sprite, in the order given; startTime starts at zero, so each firework first
     * counts as finished and waits to burst.
     */
    public final List<Firework> fireworks;
    public long lastBurstTime;
    /**
     * When null, both duration and play time read as zero, so no firework ever bursts.
     */
    public ValueAnimator animator;

    public FireworksAnimator(List<FireworkSprite> sprites) {
        ArrayList<Firework> fireworks = new ArrayList<>(sprites.size());
        for (FireworkSprite sprite : sprites) {
            fireworks.add(new Firework(sprite));
        }

        this.fireworks = fireworks;
    }

    @Override
    public void onDraw(Canvas canvas) {
        long currentTimeMs = System.currentTimeMillis();

        for (Firework firework : fireworks) {
            FireworkSprite sprite = firework.sprite;

            long timeshift = currentTimeMs - firework.startTime;
            // E.g. 300 ms after the start, progress is 300 / 600 = 0.5.
            float animationProgress = (float) timeshift / (float) this.durationMillis;
            if (animationProgress >= 1.0F) {
                long delayTime = System.currentTimeMillis() - this.lastBurstTime;
                Random.Default random = Random.Default;
                // A fresh delay between 300 and 600 ms is drawn on every check, so the wait
                // threshold varies from frame to frame.
                long delay = RangesKt.random(this.delayRange, random);
                boolean enoughDelay = delayTime > delay;
                boolean canBurst;
                if (enoughDelay) {
                    ValueAnimator animator = this.animator;
                    long duration = animator != null ? animator.getDuration() : 0L;
                    animator = this.animator;
                    long playTime = animator != null ? animator.getCurrentPlayTime() : 0L;
                    // Bursts only if a full 600 ms animation fits in the animator's remaining
                    // time, e.g. duration 5000 and play time 4500 leave 500, so no burst.
                    canBurst = duration - playTime > (long) this.durationMillis;
                } else {
                    canBurst = false;
                }

                if (canBurst) {
                    PointF origin = firework.origin;
                    int width = canvas.getWidth();
                    // The origin's x lies in the middle half of the canvas and its y in the middle
                    // third, e.g. a width of 800 gives x from 200 to 599.
                    float originX = random.nextInt(width / 4, width * 3 / 4);
                    int height = canvas.getHeight();
                    origin.set(originX, random.nextInt(height / 3, height * 2 / 3));

                    firework.startTime = currentTimeMs;
                    // Particles restart at the origin; nothing is drawn for this firework on the
                    // burst frame, and drawing resumes on the next frame with small progress.
                    Iterator<Particle> particles = sprite.particles.iterator();
                    while (particles.hasNext()) {
                        Particle particle = particles.next();
                        particle.position.set(0.0F, 0.0F);
                    }

                    this.lastBurstTime = currentTimeMs;
                }
            } else {
                for (Particle particle : sprite.particles) {
                    PointF position = particle.position;
                    float totalSpan = sprite.totalSpan;
                    // Position grows linearly with progress along the particle's unit direction,
                    // e.g. progress 0.5, angle 0 and span 200 give x = 100, y = 0.
                    position.x = animationProgress * particle.directionX * totalSpan;
                    position.y = animationProgress * particle.directionY * totalSpan;
                }

                // Save and restore keep this firework's translation from shifting the next one.
                canvas.save();
                PointF origin = firework.origin;
                canvas.translate(origin.x, origin.y);
                sprite.onDraw(canvas);
                canvas.restore();
            }
        }

    }

    public static final class Firework {
        public long startTime;
        public final FireworkSprite sprite;
        public PointF origin;

        public Firework(FireworkSprite sprite) {
            this.sprite = sprite;
            origin = new PointF();
        }

        /**
         * Equality and hash depend only on the sprite, not on start time or origin.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Firework)) {
                return false;
            }
            Firework firework = (Firework) o;
            if (!Objects.equals(sprite, firework.sprite)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sprite.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Firework(sprite=").append(sprite).append(')').toString();
        }
    }
}
