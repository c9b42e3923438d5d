package net.mcreator.agsdaycounter.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.agsdaycounter.procedures.DayCounterCommandAddProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandAddServerProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandHelpProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandResetProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandResetServerProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandSetProcedure;
import net.mcreator.agsdaycounter.procedures.DayCounterCommandSetServerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers /daycounter on the Forge event bus whenever commands are rebuilt.
 */
@Mod.EventBusSubscriber
public class DaycounterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 2 is required for every subcommand, including help.
		event.getDispatcher().register(Commands.m_82127_("daycounter").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("add").then(Commands.m_82127_("player")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
							// Position, direction and the coordinate locals in this handler are
							// read but never passed on; only world, arguments and entity reach the
							// procedure.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							// Console or command-block sources have no entity; a fake player
							// stands in so procedures that take an entity always get a non-null
							// one.
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							// The targeted player comes from the "name" argument; entity here is the
							// sender, not the target.
							DayCounterCommandAddProcedure.execute(world, arguments, EntityArgument.m_91474_(arguments, "name"));
							// Returning 0 reports zero successes to Brigadier whatever the
							// procedure did, which affects command blocks and result storage.
							return 0;
						}))))
				.then(Commands.m_82127_("server").then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					DayCounterCommandAddServerProcedure.execute(world, arguments, entity);
					return 0;
				}))))
				.then(Commands.m_82127_("set").then(Commands.m_82127_("player")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							DayCounterCommandSetProcedure.execute(world, arguments, EntityArgument.m_91474_(arguments, "name"));
							return 0;
						}))))
				.then(Commands.m_82127_("server").then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					DayCounterCommandSetServerProcedure.execute(world, arguments, entity);
					return 0;
				}))))
				.then(Commands.m_82127_("reset")
						.then(Commands.m_82127_("player").then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							DayCounterCommandResetProcedure.execute(world, EntityArgument.m_91474_(arguments, "name"));
							return 0;
						})))
						.then(Commands.m_82127_("server").executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							DayCounterCommandResetServerProcedure.execute(world, entity);
							return 0;
						})))
				.then(Commands.m_82127_("help").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					DayCounterCommandHelpProcedure.execute(entity);
					return 0;
				})));
	}
}
