// Stand-in for the maps plug-in's tile overlay options sink (not served by any registry).
package mapsplugin;

public interface OverlayOptionsSink {
    void setZIndex(float zIndex);

    void setFadeIn(boolean fadeIn);

    void setTransparency(float transparency);

    void setVisible(boolean visible);
}
