// Stand-in for Minecraft's Advancement (not Mojang's code): its title and the names of its criteria.
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(String title, Set<String> criteria) {
}
