/*
 * Hands out one fixed array of two gamepads, the same array on every getControllers call, and
 * always reports itself as supported.
 */
package gamepad;

import java.io.IOException;

import net.java.games.input.AbstractController;
import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Event;
import net.java.games.input.Rumbler;

/**
 * Stand-in gamepads for machines that have none: a jinput plug-in that reports two gamepads with
 * no buttons and no events. Used with
 * -Djinput.plugins=gamepad.StandInControllerEnvironment -Djinput.useDefaultPlugin=false
 */
public class StandInControllerEnvironment extends ControllerEnvironment
{
    private final Controller[] controllers = { new StandInGamepad("Stand-in Gamepad 1"), new StandInGamepad("Stand-in Gamepad 2") };

    @Override
    public Controller[] getControllers()
    {
        return controllers;
    }

    @Override
    public boolean isSupported()
    {
        return true;
    }

    private static class StandInGamepad extends AbstractController
    {
        StandInGamepad(String name)
        {
            super(name, new Component[0], new Controller[0], new Rumbler[0]);
        }

        @Override
        public Type getType()
        {
            return Type.GAMEPAD;
        }

        @Override
        protected boolean getNextDeviceEvent(Event event) throws IOException
        {
            return false;
        }
    }
}
