package platform;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;

import java.awt.Component;

/**
 * Gamepad index, in the order that jinput lists the gamepads. Where it requires the window focus,
 * it counts only while the display's window has it.
 */
class GamepadInput extends ButtonInputProvider implements PointerInputProvider
{
    final Component display;
    final int index;

    GamepadInput(Component display, int index)
    {
        this.display = display;
        this.index = index;
    }
}
