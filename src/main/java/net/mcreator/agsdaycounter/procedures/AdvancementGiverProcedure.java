/*
 * Grants the day-milestone advancements once a player's own Days count reaches 1, 10, 100, 1000 or
 * 5000, and only while enable_advancements is set. Each threshold is checked on its own, so
 * milestones add up: Days of 150 passes the 1, 10 and 100 checks and fails the 1000 and 5000 ones.
 * The player add and set commands call it right after writing Days, so a milestone they reach is
 * granted at once.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class AdvancementGiverProcedure {
	/**
	 * Non-player entities get nothing, because every award path needs a ServerPlayer. If the
	 * entity lacks the capability, Days is read from a fresh PlayerVariables, so the outcome
	 * depends on that class's default.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (AgDayCounterModVariables.enable_advancements) {
			// Days is a double, so 0.5 does not reach the first milestone; the capability is read
			// again for each threshold rather than kept in a local.
			if ((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days >= 1) {
				// Skips the award when this advancement is already complete; any entity that is
				// not a ServerPlayer in a ServerLevel falls through to the inner check, which then
				// does nothing.
				if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:firts_day_advancement"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:firts_day_advancement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Awards every criterion still remaining, which completes the advancement;
						// if it is already done nothing is awarded, so repeated calls change
						// nothing for that milestone.
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Same pattern for the tenth-day advancement: Days of 10.0 qualifies and 9.9 does not.
			if ((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days >= 10) {
				if (!(entity instanceof ServerPlayer _plr3 && _plr3.f_19853_ instanceof ServerLevel && _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:tenth_day_advancement"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:tenth_day_advancement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Same pattern for the hundredth-day advancement.
			if ((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days >= 100) {
				if (!(entity instanceof ServerPlayer _plr6 && _plr6.f_19853_ instanceof ServerLevel && _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:hundredth_day_advancement"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:hundredth_day_advancement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Same pattern for the thousandth-day advancement.
			if ((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days >= 1000) {
				if (!(entity instanceof ServerPlayer _plr9 && _plr9.f_19853_ instanceof ServerLevel && _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:thousandth_day_advancement"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:thousandth_day_advancement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Highest milestone: at 5000 days every earlier check has also passed, so a player
			// holding none of them receives all five in one call.
			if ((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days >= 5000) {
				if (!(entity instanceof ServerPlayer _plr12 && _plr12.f_19853_ instanceof ServerLevel && _plr12.m_8960_().m_135996_(_plr12.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:five_thousandth_day_advancement"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:five_thousandth_day_advancement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
