/*
 * Holds three kinds of state. Static settings fields carry defaults until the config sets them. A
 * per-level SavedData holds the server day count and weekday. A per-player capability holds that
 * player's Days. On the server, WorldVariables.get loads or creates the saved data of the level it
 * is given; on the client it returns a static copy. Each sync message carries an NBT compound
 * built with the same keys used for saving. Its handler replaces the client's copy on the main
 * thread. The messages are registered at common setup, and a login sends both kinds of data.
 */
package net.mcreator.agsdaycounter.network;

import java.util.function.Supplier;

import net.mcreator.agsdaycounter.AgDayCounterMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's settings, read from the config file, the per-player day count and the per-world
 * counters, with the messages that copy them to the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AgDayCounterModVariables {
	/**
	 * Defaults used until the config is read; ConfigFileCreateProcedure writes them into a new
	 * file. $day$ and $weekday$ are placeholders, so a new game shows this line as "Day 0".
	 */
	public static String ui_text_line_1 = "Day $day$";
	public static String ui_text_line_2 = "$weekday$";
	/**
	 * Empty by default; an empty line is left out of the HUD rather than drawn blank.
	 */
	public static String ui_text_line_3 = "";
	/**
	 * Accepted values include top_left, top_center, top_right, bottom_left, bottom_center,
	 * bottom_right and middle.
	 */
	public static String ui_text_position = "top_left";
	/**
	 * Extra vertical offset in GUI pixels; with 10, a top_left line drawn at y 5 moves to y 15.
	 */
	public static double ui_text_plus_height = 0;
	/**
	 * With clock or calendar the HUD appears only once the player has been given that item;
	 * disabled hides it; always shows it.
	 */
	public static String ui_text_display = "always";
	/**
	 * How a new day is announced: title, subtitle, actionbar or chat.
	 */
	public static String new_day_text = "title";
	public static boolean show_feature_disabled_alert = true;
	public static boolean play_sound_on_new_day = true;
	public static boolean enable_right_click_calendar_item = true;
	public static boolean enable_calendar_block = true;
	public static String which_day = "player";
	public static boolean enable_advancements = true;
	public static String text_title = "Day $day$";
	public static String text_feature_disabled = "This feature is disabled";
	public static String text_chat_show_day = "Day $day$";
	public static String text_cmd_add_player = "Added $day$ day(s) to $player$, now day $newday$";
	public static String text_cmd_add_server = "Added $day$ day(s) to the server, now day $newday$";
	public static String text_cmd_set_player = "$player$ is now on day $newday$";
	public static String text_cmd_set_server = "The server is now on day $newday$";
	public static String text_cmd_reset_player = "$player$ is back on day 1";
	public static String text_cmd_reset_server = "The server is back on day 1";
	public static String weekday_text_monday = "Monday";
	public static String weekday_text_tuesday = "Tuesday";
	public static String weekday_text_wednesday = "Wednesday";
	public static String weekday_text_thursday = "Thursday";
	public static String weekday_text_friday = "Friday";
	public static String weekday_text_saturday = "Saturday";
	public static String weekday_text_sunday = "Sunday";
	public static String config_version = "3.1";
	/**
	 * When true, ConfigFileCreateProcedure overwrites the config file even though it exists.
	 */
	public static boolean config_WrongVersion = false;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder, decoding constructor and handler. This must
		// happen before the first login sync sends one.
		AgDayCounterMod.addNetworkMessage(WorldVariablesSyncMessage.class, WorldVariablesSyncMessage::buffer, WorldVariablesSyncMessage::new, WorldVariablesSyncMessage::handler);
		AgDayCounterMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableListeners {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncVariables(PlayerEvent.PlayerLoggedInEvent event) {
			Player player = event.getEntity();
			// Runs only on the server side, where get returns the stored saved data rather than
			// the client copy.
			if (!player.f_19853_.m_5776_()) {
				// If the capability is missing, a blank PlayerVariables is sent, so the client
				// receives Days 0.
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				// syncData marks the data for saving and broadcasts it to every connected client,
				// not only the one logging in.
				WorldVariables.get(player.f_19853_).syncData(player.f_19853_);
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Days is the only field, so it is all that carries over. If either capability is
			// absent, one side is a throwaway object and the copy has no effect on the new player.
			clone.Days = original.Days;
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so capability lookups on them fall back to the orElse
			// defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation(AgDayCounterMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "ag_day_counter_worldvars";
		public double ServerDays = 0;
		public double weekday = 0;
		public String weekday_current = "";

		/**
		 * A key absent from the tag reads as 0 or an empty string, so an empty tag yields a fresh
		 * state. The sync decoder reuses this.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.ServerDays = tag.m_128459_("ServerDays");
			data.weekday = tag.m_128459_("weekday");
			data.weekday_current = tag.m_128461_("weekday_current");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("ServerDays", ServerDays);
			nbt.m_128347_("weekday", weekday);
			nbt.m_128359_("weekday_current", weekday_current);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data as needing a save before anything else. Only a server-side Level then
			// sends a copy to every client.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				AgDayCounterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldVariablesSyncMessage(this));
		}

		// The client's copy, which only the sync message fills.
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			// Each ServerLevel has its own storage, so the counters belong to the level passed in.
			// A missing entry is created blank. Any other accessor, such as a client level, gets
			// clientSide.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldVariablesSyncMessage {
		public WorldVariables data;

		public WorldVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a separate WorldVariables from the received tag.
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public WorldVariablesSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(WorldVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(WorldVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The whole client copy is swapped on the main thread rather than mutated from the
			// network thread.
			context.enqueueWork(() -> WorldVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge resolves the capability from the PlayerVariables type carried by the token.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider per player entity, owning that player's PlayerVariables. serializeNBT and
	 * deserializeNBT make Days persist with the player's save data.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same LazyOptional is handed out on every query, so all lookups see the one instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double Days = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends to this player only, and only when the entity is a ServerPlayer; on the client
			// it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				AgDayCounterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Days", Days);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			Days = nbt.m_128459_("Days");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Initialised here so the buffer constructor has an object to read into; the other
		 * constructor replaces it.
		 */
		public PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only Days is copied into the local player's capability. If the capability is
			// missing, the value lands in a throwaway object and is lost.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).Days = message.data.Days);
			context.setPacketHandled(true);
		}
	}
}
