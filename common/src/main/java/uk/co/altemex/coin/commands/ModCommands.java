/*
 * Builds two Brigadier command trees, "currency" and "pay", and registers them through the
 * Architectury command registration event. Inside that callback, loadCommands attaches the
 * subcommands to the two static root builders, and only then are the builders passed to
 * dispatcher.register. Each handler reaches a wallet by casting a server player to
 * PlayerEntityExtension, and after a change it calls sendChangedData for the affected player. Coin
 * words become indices through CoinUtil.typeId, where -1 means an unknown word. The wallet
 * listings read indices 0 to 3 as copper, iron, gold and platinum.
 */
package uk.co.altemex.coin.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

public class ModCommands {

    /**
     * Root literals that start with no children and get their subcommands only in loadCommands.
     */
    private static LiteralArgumentBuilder<class_2168> currencyCommand = class_2170.method_9247("currency");
    private static LiteralArgumentBuilder<class_2168> payCommand = class_2170.method_9247("pay");


    public static void register() {

        // The order inside the callback matters. Brigadier builds the node tree from a builder's
        // current children at register time, so loadCommands has to run first or the roots would
        // be registered with no subcommands.
        CommandRegistrationEvent.EVENT.register(((dispatcher, registry, selection) -> {
            loadCommands();
            dispatcher.register(currencyCommand);
            dispatcher.register(payCommand);
        }));
    }

    private static void loadCommands() {

        // "get" with no argument reports the caller's own wallet. The "player" branch, gated by
        // permission level 4, reports another player's wallet.
        currencyCommand.then(class_2170.method_9247("get")
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .requires(source -> source.method_9259(4))
                        .executes(command -> getCurrencyOther(command.getSource(), class_2186.method_9315(command, "player")))
                )
                .executes(command -> getCurrency(command.getSource()))
        );

        // The level 4 check sits on "set" itself, so the whole branch is closed to lower levels.
        // The amount bound comes from walletMaxSlotSize as read when loadCommands runs. With the
        // default of 999, an amount of 1000 or -1 is rejected by the parser and setCurrency never
        // runs.
        currencyCommand.then(class_2170.method_9247("set")
                .requires(source -> source.method_9259(4))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9244("type", StringArgumentType.word())
                                .suggests(ModCommands::wordArgumentSuggestions)
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, DCM.modConfig.gui.walletMaxSlotSize))
                                        .executes(command -> setCurrency(
                                                command.getSource(),
                                                class_2186.method_9315(command, "player"),
                                                StringArgumentType.getString(command, "type"),
                                                IntegerArgumentType.getInteger(command, "amount")
                                        ))
                                )
                        )
                )
        );

        // pay has no permission check. It shares the range used by set, so an amount of 0 is
        // accepted and moves nothing.
        payCommand.then(class_2170.method_9244("player", class_2186.method_9305())
                .then(class_2170.method_9244("type", StringArgumentType.word())
                        .suggests(ModCommands::wordArgumentSuggestions)
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, DCM.modConfig.gui.walletMaxSlotSize))
                                .executes(command -> sendCurrency(
                                        command.getSource(),
                                        class_2186.method_9315(command, "player"),
                                        StringArgumentType.getString(command, "type"),
                                        IntegerArgumentType.getInteger(command, "amount")
                                ))
                        )
                )
        );
    }

    /**
     * These are only hints. The type argument accepts any single word, and an unknown word is
     * caught later when CoinUtil.typeId returns -1.
     */
    private static CompletableFuture<Suggestions> wordArgumentSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {

        return builder
                .suggest("copper")
                .suggest("iron")
                .suggest("gold")
                .suggest("platinum")
                .buildFuture();
    }

    /**
     * Only a source whose entity is a player can pay. Any other source falls through, moves no
     * coins and still returns 1.
     */
    private static int sendCurrency(class_2168 source, class_3222 receiver, String type, int amount) {

        if (source.method_9228() instanceof class_1657) {
            class_3222 sender = (class_3222) source.method_9228();
            CoinData senderCoins = ((PlayerEntityExtension)sender).getCoinData();
            // -1 marks a word CoinUtil.typeId does not know, and this is the only path that
            // returns 0.
            int typeInt = CoinUtil.typeId(type);
            if (typeInt == -1) {
                source.method_9213(class_2561.method_43470("Failed to send " + type + " to " + receiver.method_5477().method_10851()
                        + " using typeInt " + typeInt + "! Contact mod developer."));
                return 0;
            }
            // A balance equal to the amount passes. With 10 gold, paying 10 leaves 0, while paying
            // 11 reports insufficient funds and still returns 1. The receiver is credited before
            // the sender's balance is lowered.
            if (senderCoins.getValue(typeInt) >= amount) {
                CoinUtil.depositCoins(receiver, typeInt, amount);
                senderCoins.setValue(typeInt, (senderCoins.getValue(typeInt) - amount));
                // This method sends the changed data to the sender only; it makes no such call for
                // the receiver.
                senderCoins.sendChangedData(sender);
                source.method_9226(class_2561.method_43470("Sent " + amount + " " + type + " coins to " + receiver.method_5477().method_10851()), true);
                receiver.method_7353(class_2561.method_43470(sender.method_5477().method_10851() + " sent you " + amount + " " + type + " coins!"), true);
            } else {
                source.method_9213(class_2561.method_43470("Insufficient funds!"));
            }
        }
        return 1;
    }

    private static int setCurrency(class_2168 source, class_3222 player, String type, int value) {

        // This requires an entity source that is a player, even though the target is a separate
        // argument. Other sources change nothing and return 1.
        if (source.method_9228() instanceof class_1657) {
            // The wallet changed is the target player's, not the caller's.
            CoinData coins = ((PlayerEntityExtension) player).getCoinData();
            if (CoinUtil.typeId(type) == -1) {
                source.method_9213(class_2561.method_43470("Failed to set " + type + " to " + value));
                return 0;
            }
            // The value replaces the stored count rather than adding to it, so setting copper to
            // 50 leaves 50 copper whatever was there before. The typeId lookup runs again with the
            // same word, so it gives the index that passed the check.
            coins.setValue(CoinUtil.typeId(type), value);
            // The new count goes to the target player, who may not be the caller.
            coins.sendChangedData(player);
            source.method_9226(class_2561.method_43470("Set " + type + " to " + value), true);
        }
        return 1;
    }

    private static int getCurrency(class_2168 source) {

        // Sources without a player entity, such as the server console, get no reply but still
        // return 1.
        if (source.method_9228() instanceof class_1657) {
            class_3222 player = (class_3222) source.method_9228();
            CoinData coins = ((PlayerEntityExtension) player).getCoinData();
            // The index order is fixed here: 0 copper, 1 iron, 2 gold, 3 platinum.
            String info = "Copper: " + coins.getValue(0) +
                    ", Iron: " + coins.getValue(1) +
                    ", Gold: " + coins.getValue(2) +
                    ", Platinum: " + coins.getValue(3);
            source.method_9226(class_2561.method_43470(info), false);
        }
        return 1;
    }

    /**
     * Unlike getCurrency, there is no source check here. The permission level 4 gate on the "player"
     * node is the only restriction.
     */
    private static int getCurrencyOther(class_2168 source, class_3222 player) {

        CoinData coins = ((PlayerEntityExtension)player).getCoinData();
        // Same order as getCurrency with the target's name in front, for example "<name>'s wallet
        // - Copper: 5, Iron: 0, Gold: 2, Platinum: 0".
        String info = player.method_5477().method_10851() + "'s wallet - " +
                "Copper: " + coins.getValue(0) +
                ", Iron: " + coins.getValue(1) +
                ", Gold: " + coins.getValue(2) +
                ", Platinum: " + coins.getValue(3);
        source.method_9226(class_2561.method_43470(info), false);
        return 1;
    }
}
