/*
 * Fabric's common entry point, which hands all startup to DCM.init.
 */
package uk.co.altemex.coin.fabric;

import net.fabricmc.api.ModInitializer;

import uk.co.altemex.coin.DCM;

public class DCMFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        DCM.init();
    }
}
