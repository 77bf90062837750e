/*
 * Cast target for players that exposes their coin wallet and auto-pickup setting.
 */
package uk.co.altemex.coin.entity;

public interface PlayerEntityExtension {

    CoinData getCoinData();

    void setCoinData(CoinData coinData);

    void setAutoPickup(int value);

    boolean isAutoPickupEnabled();
}
