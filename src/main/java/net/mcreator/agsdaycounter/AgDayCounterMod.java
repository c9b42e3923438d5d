/*
 * Entry point of the mod: its constructor runs when the mod is loaded, preparing the config file,
 * creative tabs, and block and item registries. It also owns a network channel, and registers
 * messages on it through a helper that numbers them from a shared counter.
 */
package net.mcreator.agsdaycounter;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.agsdaycounter.init.AgDayCounterModBlocks;
import net.mcreator.agsdaycounter.init.AgDayCounterModItems;
import net.mcreator.agsdaycounter.init.AgDayCounterModTabs;
import net.mcreator.agsdaycounter.procedures.ConfigFileCreateProcedure;
import net.mcreator.agsdaycounter.procedures.LoadConfigFileProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("ag_day_counter")
public class AgDayCounterMod {
	public static final Logger LOGGER = LogManager.getLogger(AgDayCounterMod.class);
	public static final String MODID = "ag_day_counter";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates compare the peer's version string with "1", so a side reporting a different
	 * version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;
	/**
	 * Each call takes the current counter value as the message id, so the first message gets 0 and
	 * the next 1; the calls must happen in the same order on client and server.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public AgDayCounterMod() {
		// The config file is written when missing, then read, before anything uses the settings.
		ConfigFileCreateProcedure.execute();
		LoadConfigFileProcedure.execute();
		AgDayCounterModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Registering the deferred registries on the mod bus lets Forge create the entries during
		// its registration phase.
		AgDayCounterModBlocks.REGISTRY.register(bus);
		AgDayCounterModItems.REGISTRY.register(bus);
	}

	
}
