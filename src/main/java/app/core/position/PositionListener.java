/*
 * Single-method callback receiving an integer position.
 */
package app.core.position;

public interface PositionListener {
   void onPositionChanged(int position);
}
