package style;

public class LayoutStyle {
    public LayoutStyle setPaddingAt(int index, float padding) {
        
        
        throw null;
    }

    public float getOpacity() {
        
        
        throw null;
    }

    public LayoutStyle setEnabled(boolean endabled) {
        
        
        throw null;
    }

    public LayoutStyle setElevation(float elevation) {
        
        
        throw null;
    }

    public float getPadding() {
        
        
        throw null;
    }

    public void setFloatAt(int index, float value) {
        
        
        throw null;
    }

    public LayoutStyle setBackgroundColor(int mainColor) {
        
        
        throw null;
    }

    public LayoutStyle setCornerRadius(float corneRadius) {
        
        
        throw null;
    }

    public float getCornerRadius() {
        
        
        throw null;
    }
}
