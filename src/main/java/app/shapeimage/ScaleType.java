/*
 * Names the ways a bitmap is fitted into its drawable's bounds.
 */
package app.shapeimage;

public enum ScaleType {

    /**
     * 缩放填充满view，此时居中截断多余部分
     */
    CENTER_CROP,

    /**
     * 尽可能完整显示，此时会出现空白区域
     */
    FIT_CENTER,

    /**
     * 横向纵向都填充满view
     */
    FIT_XY
}
