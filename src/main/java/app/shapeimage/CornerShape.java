/*
 * Names the outline an image gets: rectangle, rounded rectangle or oval.
 */
package app.shapeimage;

public enum CornerShape {
    /**
     * 矩形
     */
    RECT,
    /**
     * 矩形圆角
     */
    RECT_ROUND,
    /**
     * 圆形
     */
    OVAL

}
