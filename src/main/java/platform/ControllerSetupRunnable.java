/*
 * Builds the input provider arrays for all detected controllers and hands them to
 * ControllerApplyTask on the Swing event thread. Slot 0 of both arrays keeps the existing first
 * provider. Each controller gets one GamepadInput that serves as both its button provider and its
 * pointer provider, with its button map read from properties.
 */
package platform;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;

import javax.swing.SwingUtilities;

import jinput.JInputHandler;

class ControllerSetupRunnable implements Runnable
{
	@Override
	public void run()
	{
		String[] controllerList = JInputHandler.getControllerNames();
		// One extra slot for the kept provider at index 0; with no controllers, both arrays have
		// length 1.
		ButtonInputProvider[] providers = new ButtonInputProvider[1 + controllerList.length];
		providers[0] = Emulicious.buttonInputProviders[0];

		PointerInputProvider[] pointerProviders = new PointerInputProvider[providers.length];
		pointerProviders[0] = Emulicious.pointerInputProviders[0];

		for (int ndx = 0; ndx < controllerList.length; ndx++)
		{
			GamepadInput gamepad = new GamepadInput(Emulicious.displayWindow, ndx);
			providers[1 + ndx] = gamepad;
			pointerProviders[1 + ndx] = gamepad;

			int[][] buttonMap = new int[2][38];
			for (int keyset = 0; keyset < buttonMap.length; keyset++)
			{
				for (int key = 0; key < buttonMap[keyset].length; key++)
				{
					// Keys are named Gamepad<n>Key<k> for keyset 0 and get a suffix _<keyset>
					// otherwise, for example Gamepad0Key5_1; a missing key maps to -1.
					buttonMap[keyset][key] = Emulicious.properties.getInt("Gamepad" + ndx + "Key" + key + (keyset > 0 ? "_" + keyset : ""), -1);
				}
			}

			providers[1 + ndx].setButtonMap(buttonMap);
			providers[1 + ndx].setRequireWindowFocus(Boolean.parseBoolean(Emulicious.properties.getProperty("KeyboardRequireWindowFocus")));
		}

		SwingUtilities.invokeLater(new ControllerApplyTask(this, controllerList, providers, pointerProviders));
	}
}
