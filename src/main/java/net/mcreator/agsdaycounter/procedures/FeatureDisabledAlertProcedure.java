/*
 * Tells a player in chat that a feature is turned off, using the configured text, unless
 * show_feature_disabled_alert is false; non-player entities get nothing.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FeatureDisabledAlertProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (AgDayCounterModVariables.show_feature_disabled_alert) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_feature_disabled), (false));
		}
	}
}
