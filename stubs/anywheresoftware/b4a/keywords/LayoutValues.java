// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.keywords.LayoutValues): the screen that a
// layout is loaded on, as the designer scripts receive it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
