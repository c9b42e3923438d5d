/*
 * Registers the daycounter command tree when Forge fires the command registration event. The tree
 * has add, set and reset branches, each split into a player form and a server form, plus a help
 * leaf. Each leaf takes the source's level, resolves a target entity and hands off to a matching
 * procedure class that makes the change. Player forms target the entity given by the "name"
 * argument, while server and help forms use the command sender. Every leaf returns 0.
 */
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DaycounterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root literal, so it gates every subcommand below it
		// at once.
		event.getDispatcher().register(Commands.m_82127_("daycounter").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("add").then(Commands.m_82127_("player")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							// The targeted player comes from the "name" argument, not the sender.
							DayCounterCommandAddProcedure.execute(world, arguments, EntityArgument.m_91474_(arguments, "name"));
							return 0;
						}))))
				.then(Commands.m_82127_("server").then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					DayCounterCommandAddServerProcedure.execute(world, arguments, entity);
					return 0;
				}))))
				.then(Commands.m_82127_("set").then(Commands.m_82127_("player")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							DayCounterCommandSetProcedure.execute(world, arguments, EntityArgument.m_91474_(arguments, "name"));
							return 0;
						}))))
				.then(Commands.m_82127_("server").then(Commands.m_82129_("day", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					DayCounterCommandSetServerProcedure.execute(world, arguments, entity);
					return 0;
				}))))
				.then(Commands.m_82127_("reset")
						.then(Commands.m_82127_("player").then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							DayCounterCommandResetProcedure.execute(world, EntityArgument.m_91474_(arguments, "name"));
							return 0;
						})))
						.then(Commands.m_82127_("server").executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							DayCounterCommandResetServerProcedure.execute(world, entity);
							return 0;
						})))
				.then(Commands.m_82127_("help").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					// Help output goes to the sender entity, or to the fake player when the source
					// has none.
					DayCounterCommandHelpProcedure.execute(entity);
					return 0;
				})));
	}
}
