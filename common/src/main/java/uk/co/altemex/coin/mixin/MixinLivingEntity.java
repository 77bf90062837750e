/*
 * Hooks the start of the target class's "die" method to roll coin loot when the entity dies.
 * onDeath runs a chain of config and entity checks: coin drops enabled, dimension allowed, entity
 * not blacklisted, then either explicitly included or passing the spawner and hostile-only
 * filters. It calls dropCoins only if all of these pass. dropCoins takes per-coin weights from the
 * droprates config and may shift weight towards costlier coins by health tier. It then builds a
 * one-roll loot pool of the enabled coins and generates that table dropLevel times, handing each
 * stack to the entity, which both methods reach through getInstance.
 */
package uk.co.altemex.coin.mixin;

import java.util.Random;

import net.minecraft.class_125;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_221;
import net.minecraft.class_3218;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.item.BasicCoin;
import uk.co.altemex.coin.item.ItemLikeAsSpecificItem;
import uk.co.altemex.coin.item.ModItems;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {

    /**
     * Injected at HEAD, so the checks and any drop happen before the original method body runs.
     */
    @Inject(method = "die", at = @At("HEAD"))
    public void onDeath(class_1282 source, CallbackInfo callback) {
        class_1937 world = getInstance().field_6002;

        // Nothing below runs when method_8608 returns true, so coin rolls happen only on the other
        // side of that check.
        if (!world.method_8608()) {

            // Only the accepting branches below set this; any failed check leaves it false and no
            // coins drop.
            boolean shouldDropCoins = false;

            if (DCM.modConfig.coinConfig.enableCoinDrops) {

                // The dimension is matched by the string form of the identifier that method_29177
                // returns.
                if (CoinUtil.isCurrentDimensionAllowed(world.method_27983().method_29177().toString())) {
                    String entityName = getInstance().method_5653();

                    if (!CoinUtil.isEntityBlacklisted(entityName)) {
                        // Included entities skip the spawner and hostile-only filters entirely.
                        if (CoinUtil.isIncluded(entityName)) {
                            shouldDropCoins = true;
                        } else {
                            // This reduces to: lootFromSpawnerEntities is true, or the entity's
                            // tag set lacks "spawnedFromSpawner"; only a spawner-tagged entity
                            // with that option off is rejected.
                            if (!(!DCM.modConfig.loot.lootFromSpawnerEntities && getInstance().method_5752().contains("spawnedFromSpawner")) || DCM.modConfig.loot.lootFromSpawnerEntities) {
                                if (DCM.modConfig.coinConfig.onlyHostileDrops) {
                                    // With onlyHostileDrops on, the entity type's category must be
                                    // exactly class_1311.field_6302.
                                    if (getInstance().method_5864().method_5891() == class_1311.field_6302) {
                                        shouldDropCoins = true;
                                    }
                                } else {
                                    shouldDropCoins = true;
                                }
                            }
                        }
                    }
                }
            }

            if (shouldDropCoins) {

                dropCoins(source);
            }
        }
    }

    private void dropCoins(class_1282 source) {
        // This is how many times the loot table is rolled at the end; CoinUtil derives it from the
        // max health value given by method_6063.
        float dropLevel = CoinUtil.dropLevelFromHealth(getInstance().method_6063());
        // The per-tier shift scales with max health, divided by 10 and rounded up.
        int dropMod = (int) Math.ceil(getInstance().method_6063() / 10);

        int copperWeight = DCM.modConfig.loot.droprates.copper;
        int ironWeight = DCM.modConfig.loot.droprates.iron;
        int goldWeight = DCM.modConfig.loot.droprates.gold;
        int platinumWeight = DCM.modConfig.loot.droprates.platinum;

        // Shift weight towards more valuable coins depending on the max health tier
        if (DCM.modConfig.loot.droprates.enableHealthDroprates
                && getInstance().method_6063() > DCM.modConfig.loot.droprates.copperDropboostHealth) {
            // Tiers are checked in rising order. Above copperDropboostHealth and up to
            // ironDropboostHealth, dropMod moves from copper to iron, so copper 10, iron 5 and
            // dropMod 3 give copper 7 and iron 8. The gold and platinum tiers take dropMod from
            // every cheaper coin and add it once to the top one.
            if (getInstance().method_6063() <= DCM.modConfig.loot.droprates.ironDropboostHealth) {
                copperWeight = copperWeight-dropMod;
                ironWeight = ironWeight+dropMod;
            } else if (getInstance().method_6063() <= DCM.modConfig.loot.droprates.goldDropboostHealth) {
                copperWeight = copperWeight-dropMod;
                ironWeight = ironWeight-dropMod;
                goldWeight = goldWeight+dropMod;
            } else {
                copperWeight = copperWeight-dropMod;
                ironWeight = ironWeight-dropMod;
                goldWeight = goldWeight-dropMod;
                platinumWeight = platinumWeight+dropMod;
            }
        }

        // Everything, including the roll loop, sits inside this check, so a null source drops
        // nothing.
        if (source != null) {

            class_1937 world = getInstance().field_6002;
            // This bonus is drawn from the world's random source with bound lootingBonusMax+1,
            // then increased by one; it feeds method_551 on the pool's count function below.
            int lootingEnchant = world.field_9229.method_43048(DCM.modConfig.loot.droprates.lootingBonusMax+1)+1;

            // Coins only drop when the entity was killed by a player
            class_55.class_56 builder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_356(class_221.method_939());

            // A disabled coin is left out of the pool, so the remaining weights share each roll;
            // weights are relative, so copper 7 and iron 8 give iron 8 of 15 chances.
            if (!((BasicCoin) ModItems.COPPER_COIN.get()).isDisabled) {
                builder.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.COPPER_COIN.get())).method_437(copperWeight));
            }

            if (!((BasicCoin) ModItems.IRON_COIN.get()).isDisabled) {
                builder.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.IRON_COIN.get())).method_437(ironWeight));
            }

            if (!((BasicCoin) ModItems.GOLD_COIN.get()).isDisabled) {
                builder.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.GOLD_COIN.get())).method_437(goldWeight));
            }

            if (!((BasicCoin) ModItems.PLATINUM_COIN.get()).isDisabled) {
                builder.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.PLATINUM_COIN.get())).method_437(platinumWeight));
            }

            // The count function is set on the pool as a whole, so it applies to every coin entry.
            builder.method_353(class_125.method_547(class_44.method_32448(1.0f)).method_551(lootingEnchant));

            if (DCM.modConfig.loot.droprates.shouldDropRandomExtra) {
                // The value runs from 1 to dropExtraLimit inclusive; java.util.Random.nextInt
                // throws IllegalArgumentException when dropExtraLimit is zero or negative.
                int randValue = new Random().nextInt(DCM.modConfig.loot.droprates.dropExtraLimit) + 1;
                builder.method_352(class_44.method_32448(randValue));
            }

            // The table holds only this pool and is rebuilt on every death, so config values are
            // read afresh for each kill.
            class_52 lootTable = class_52.method_324().method_336(builder).method_338();

            // The context is built once and reused for every roll below; the cast requires the
            // entity's world field to be a class_3218.
            class_47.class_48 contextBuilder = new class_47.class_48((class_3218) getInstance().field_6002)
                    .method_312(class_181.field_1226, getInstance())
                    .method_312(class_181.field_24424, getInstance().method_19538())
                    .method_312(class_181.field_1231, source)
                    .method_306(class_181.field_1230, source.method_5529())
                    .method_306(class_181.field_1227, source.method_5526());

            // The player-only parameters are added only when the killer is a player.
            if (source.method_5529() instanceof class_1657) {
                // The killer is cast only after the instanceof check, and its method_7292 value is
                // passed to method_303 on the same builder.
                class_1657 playerEntity = (class_1657) source.method_5529();
                contextBuilder = contextBuilder.method_312(class_181.field_1233, playerEntity)
                        .method_303(playerEntity.method_7292());
            }

            // Rolls run while i is below the float dropLevel, so 2.5 gives three rolls and 0 gives
            // none; every generated stack is passed to method_5775 on the entity.
            for (int i = 0; i < dropLevel; i++) {
                lootTable.method_319(contextBuilder.method_309(class_173.field_1173)).forEach(getInstance()::method_5775);
            }
        }
    }

    /**
     * The cast goes through Object because this class is unrelated to the living entity class at compile time;
     * it only holds once the mixin is applied to that class.
     */
    private class_1309 getInstance() {
        return (class_1309) (Object) this;
    }
}
