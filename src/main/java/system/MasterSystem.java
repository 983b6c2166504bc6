package system;

import components.input.SMSButtons;

/**
 * Stand-in for the Master System and Game Gear core: it holds the buttons it is given and emulates
 * nothing.
 */
public class MasterSystem extends EmulatableSystem
{
    private SMSButtons buttons;

    public void setButtons(SMSButtons buttons)
    {
        this.buttons = buttons;
    }

    public SMSButtons getButtons()
    {
        return buttons;
    }
}
