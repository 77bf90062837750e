/*
 * Fabric's client entry point. Fabric runs it after the common entry point, and it delegates to
 * DCM.initClient.
 */
package uk.co.altemex.coin.fabric;

import net.fabricmc.api.ClientModInitializer;

import uk.co.altemex.coin.DCM;

public class DCMFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        DCM.initClient();
    }
}
