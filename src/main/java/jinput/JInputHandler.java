package jinput;

import java.util.ArrayList;
import java.util.List;

import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

/**
 * Asks jinput for the gamepads of this machine.
 */
public class JInputHandler
{
    /**
     * The names of the gamepads and sticks of jinput's default environment, in its order.
     */
    public static String[] getControllerNames()
    {
        List<String> names = new ArrayList<String>();

        for (Controller controller : ControllerEnvironment.getDefaultEnvironment().getControllers())
        {
            if (controller.getType() == Controller.Type.GAMEPAD || controller.getType() == Controller.Type.STICK)
            {
                names.add(controller.getName());
            }
        }
        return names.toArray(new String[0]);
    }
}
