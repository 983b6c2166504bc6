package components.input;

/**
 * A source of button presses: the keyboard or a gamepad. It keeps the map from the console's
 * buttons to the source's keys and whether presses count only while the program's window has the
 * focus.
 */
public abstract class ButtonInputProvider
{
    private int[][] buttonMap;
    private boolean requireWindowFocus;

    public void setButtonMap(int[][] buttonMap)
    {
        this.buttonMap = buttonMap;
    }

    public int[][] getButtonMap()
    {
        return buttonMap;
    }

    public void setRequireWindowFocus(boolean requireWindowFocus)
    {
        this.requireWindowFocus = requireWindowFocus;
    }

    public boolean isRequireWindowFocus()
    {
        return requireWindowFocus;
    }
}
