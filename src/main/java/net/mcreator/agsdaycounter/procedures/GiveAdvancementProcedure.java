/*
 * Grants day-count advancements to one player by comparing the world's ServerDays value against
 * fixed minimums, with one block per advancement in rising order. Each block looks up the
 * advancement by resource id on the player's server and reads that player's progress for it. If
 * the progress is not done, it passes every string from m_8219_ to m_135988_. Blocks share nothing
 * but the world variables, which are read afresh through WorldVariables.get(world) each time, so
 * repeated calls skip advancements already done.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Grants this mod's day-count advancements to a server player once the world's ServerDays counter
 * reaches each threshold: 0 and 1 for first_day, 7 for one_week, 30 for one_month, 365 for
 * one_year and 1825 for five_year.
 */
public class GiveAdvancementProcedure {
public static void execute(LevelAccessor world, Entity entity){
// A null entity returns at once. A non-player entity still evaluates every condition, but each
// fails at its final ServerPlayer check.
if(entity == null) return;
// The block runs when the entity is a ServerPlayer, ServerDays meets the threshold and the negated
// part is false. That part is true only when the player's level is a ServerLevel and first_day is
// done. A player whose level is not a ServerLevel passes this check, and only the inner done check
// prevents a repeat grant.
if(!(entity instanceof ServerPlayer _plr17 && _plr17.f_19853_ instanceof ServerLevel
&& _plr17.m_8960_().m_135996_(_plr17.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:first_day"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 0 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:first_day"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
// The done check is repeated here, so the second first_day block at ServerDays >= 1 awards nothing if
// the block at ServerDays >= 0 already completed it.
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
// Any ServerDays of at least 1 also met the threshold of 0 above, so the block above has already
// run for the same player earlier in this call.
if(!(entity instanceof ServerPlayer _plr31 && _plr31.f_19853_ instanceof ServerLevel
&& _plr31.m_8960_().m_135996_(_plr31.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:first_day"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 1 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:first_day"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
// Example: with ServerDays at 30, both first_day blocks, this one_week block and the one_month
// block pass their thresholds. The one_year and five_year blocks are skipped until the counter
// grows.
if(!(entity instanceof ServerPlayer _plr45 && _plr45.f_19853_ instanceof ServerLevel
&& _plr45.m_8960_().m_135996_(_plr45.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_week"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 7 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_week"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
if(!(entity instanceof ServerPlayer _plr59 && _plr59.f_19853_ instanceof ServerLevel
&& _plr59.m_8960_().m_135996_(_plr59.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_month"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 30 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_month"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
// Thresholds use >=, so a counter that jumps past 365 in one step, say from 300 to 400, still
// grants one_year on the next call.
if(!(entity instanceof ServerPlayer _plr73 && _plr73.f_19853_ instanceof ServerLevel
&& _plr73.m_8960_().m_135996_(_plr73.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_year"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 365 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:one_year"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
if(!(entity instanceof ServerPlayer _plr87 && _plr87.f_19853_ instanceof ServerLevel
&& _plr87.m_8960_().m_135996_(_plr87.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:five_year"))).m_8193_())
&& AgDayCounterModVariables.WorldVariables.get(world).ServerDays >= 1825 && entity instanceof ServerPlayer _player) {
net.minecraft.advancements.Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ag_day_counter:five_year"));
net.minecraft.advancements.AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
if (!ap.m_8193_()) {
for(String s : ap.m_8219_())
_player.m_8960_().m_135988_(advancement, s);
}
}
}
}
