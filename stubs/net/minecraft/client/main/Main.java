/*
 * Stand-in for the game (not Mojang's code): a console game that loads the mod as Forge would, starts a server
 * with one overworld at day time 0, and plays it by typed lines:
 *   join NAME [LEVEL]   NAME logs in (permission LEVEL, 4 if not given); the first is this client's player
 *   /COMMAND            typed at the server console
 *   NAME /COMMAND       typed by NAME in chat
 *   NAME give ITEM      clock or calendar_item goes into NAME's inventory
 *   NAME use            NAME right-clicks with the calendar item
 *   NAME place          NAME tries to place the calendar block
 *   tick N              N game ticks
 *   hud                 the client draws one frame of a 320x240 GUI
 *   stop                the end, as is the end of the input
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Unlike the game's Main, which parses launch options and opens the client, this runs a server and
 * a client side in one process from typed lines.
 */
public class Main {
	private static final String MOD = "ag_day_counter";

	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.level", "INFO");
		FMLPaths.loadAbsolutePaths(Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run").toAbsolutePath());
		loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		ServerLevel level = server.m_129783_();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), server, null);
		Map<String, CommandSourceStack> players = new HashMap<>();
		Minecraft client = Minecraft.m_91087_();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +", 2);
			String rest = words.length > 1 ? words[1] : "";
			if (words[0].startsWith("/")) {
				server.m_129892_().m_82117_(console, line.trim().substring(1));
			} else if (words[0].equals("join") && !rest.isEmpty()) {
				String[] join = rest.split(" +");
				ServerPlayer player = new ServerPlayer(server, level, join[0]);
				// A player gets permission 4 when no level is typed; in the game a player who is
				// not an operator has 0.
				players.put(join[0], new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, level,
						join.length > 1 ? Integer.parseInt(join[1]) : 4, join[0], player.m_5446_(), server, player));
				server.m_6846_().m_11314_().add(player);
				if (client.serverPlayer == null) {
					client.f_91074_ = new Player(new Level(true), join[0]);
					client.serverPlayer = player;
				}
				server.m_6846_().m_11264_(Component.m_237113_(join[0] + " joined the game"), ChatType.SYSTEM, Util.f_137441_);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			} else if (words[0].equals("tick")) {
				for (long tick = Long.parseLong(rest); tick > 0; tick--) {
					// Day time rises before both phases are posted; the game's level advances it
					// between START and END, so START handlers here already see the new time.
					level.m_8615_(level.m_8044_() + 1);
					for (TickEvent.Phase phase : TickEvent.Phase.values())
						MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, level));
					for (ServerPlayer player : server.m_6846_().m_11314_())
						for (TickEvent.Phase phase : TickEvent.Phase.values())
							MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
				}
			} else if (words[0].equals("hud")) {
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), new PoseStack()));
			} else if (players.containsKey(words[0])) {
				play(server, players.get(words[0]), rest);
			} else {
				System.out.println("[error] not a line of this game: " + line);
			}
		}
	}

	/**
	 * What a player who is online does.
	 */
	private static void play(MinecraftServer server, CommandSourceStack source, String action) {
		ServerPlayer player = (ServerPlayer) source.m_81373_();
		String name = player.m_5446_().getString();
		Minecraft client = Minecraft.m_91087_();
		if (action.startsWith("/")) {
			server.m_129892_().m_82117_(source, action.substring(1));
		} else if (action.startsWith("give ")) {
			String itemName = action.substring(5).trim();
			Item item = itemName.equals("clock") ? Items.f_42524_ : ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, itemName));
			if (item == null) {
				System.out.println("[error] no item " + itemName);
				return;
			}
			player.m_150109_().m_36054_(new ItemStack(item));
			if (player == client.serverPlayer)
				client.f_91074_.m_150109_().m_36054_(new ItemStack(item));
			System.out.println("[inventory] " + name + " got " + itemName);
		} else if (action.equals("use")) {
			ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "calendar_item")).m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		} else if (action.equals("place")) {
			boolean placed = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MOD, "calendar_block")).m_7898_(new BlockState(), player.f_19853_, new BlockPos(0, 64, 0));
			System.out.println("[block] " + name + (placed ? " placed the calendar block" : " could not place the calendar block"));
		} else {
			System.out.println("[error] " + name + " cannot " + action);
		}
	}

	/**
	 * Finds the mods by their META-INF/mods.toml, constructs each @Mod class, registers every client
	 * @Mod.EventBusSubscriber class on its bus, then posts the mod bus's setup event.
	 */
	private static void loadMods() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
					String className = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(className.substring(0, className.length() - ".class".length()), false, loader));
				}
			}
		}
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class))
				modClass.getConstructor().newInstance();
		for (Class<?> subscriberClass : classes) {
			Mod.EventBusSubscriber subscriber = subscriberClass.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				subscriber.bus().bus().get().register(subscriberClass);
		}
		// Only common setup is posted; Forge on a client also posts client setup and other
		// lifecycle events, whose handlers never run here.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}
}
