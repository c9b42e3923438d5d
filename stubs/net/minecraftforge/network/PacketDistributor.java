// Stand-in for Forge's PacketDistributor (not Forge's code): which players a message goes to.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((target, player) -> target == player);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((target, player) -> true);
	private final BiPredicate<T, ServerPlayer> holds;

	private PacketDistributor(BiPredicate<T, ServerPlayer> holds) {
		this.holds = holds;
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(player -> holds.test(target.get(), player));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	/**
	 * Only tests players; Forge's PacketTarget sends the packet itself.
	 */
	public record PacketTarget(Predicate<ServerPlayer> holds) {
	}
}
