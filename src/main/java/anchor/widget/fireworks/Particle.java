package anchor.widget.fireworks;

import android.graphics.PointF;

/**
 * Defines a particle's direction and actual position, and provides a util function for retrieving
 * the shift from its origin.
 */
public final class Particle {
    public final PointF position;
    public final float directionX;
    public final float directionY;

    /**
     * The angle is in radians, so the direction is a unit vector.
     */
    public Particle(double angle) {
        this.position  = new PointF();
        this.directionX = (float)Math.cos(angle);
        this.directionY = (float)Math.sin(angle);
    }

    /**
     * Distance from the origin, so a position of (3,4) gives 5.
     */
    public final float getDistance() {
        return (float)Math.sqrt((double)(this.position.x * this.position.x + this.position.y * this.position.y));
    }

}
