// Stand-in for Forge's NetworkEvent (not Forge's code): what a message handler is given.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable work) {
			// Runs at once; Forge queues it for the main thread.
			work.run();
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
