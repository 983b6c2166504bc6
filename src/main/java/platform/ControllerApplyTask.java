/*
 * Publishes a newly built set of controller names and button and pointer input providers into the
 * static fields of Emulicious, then refreshes gamepads and the input devices of the running
 * system. After that refresh, a Master System gets a new SMSButtons built over entry 2 of
 * smsButtonInputProviders, and a Game Boy gets gbButtonInputProvider. The three arrays are stored
 * by reference, not copied.
 */
package platform;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;
import components.input.SMSButtons;

import system.GameBoy;
import system.MasterSystem;

class ControllerApplyTask implements Runnable {
    ControllerApplyTask(ControllerSetupRunnable outer, String[] controllerNames,
            ButtonInputProvider[] buttonInputProviders, PointerInputProvider[] pointerInputProviders) {
        this.outer = outer;
        this.controllerNames = controllerNames;
        this.buttonInputProviders = buttonInputProviders;
        this.pointerInputProviders = pointerInputProviders;
    }

    final ControllerSetupRunnable outer;

    private final String[] controllerNames;
    private final ButtonInputProvider[] buttonInputProviders;
    private final PointerInputProvider[] pointerInputProviders;

    @Override
    public void run() {
        Emulicious.controllerNames = controllerNames;
        Emulicious.buttonInputProviders = buttonInputProviders;
        Emulicious.pointerInputProviders = pointerInputProviders;

        // Both refresh calls run only after all three static fields are replaced, never while the
        // set is only partly assigned.
        Emulicious.updateGamepads();

        Emulicious.updateInputDevices(Emulicious.getEmulatedSystem());

        if (Emulicious.getEmulatedSystem() instanceof MasterSystem) {
            ((MasterSystem) Emulicious.getEmulatedSystem())
                    .setButtons(new SMSButtons(Emulicious.smsButtonInputProviders[2]));
        } else if (Emulicious.getEmulatedSystem() instanceof GameBoy) {
            ((GameBoy) Emulicious.getEmulatedSystem()).setInputProvider(Emulicious.gbButtonInputProvider);
        }
    }
}
