// Stand-in for Forge's FMLPaths (not Forge's code): the game directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	public static void loadAbsolutePaths(Path rootPath) {
		GAMEDIR.path = rootPath;
	}

	public Path get() {
		return path;
	}
}
