// Stand-in for Forge's IEventBus (not Forge's code): register a subscriber class, post an event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public interface IEventBus {
	/**
	 * Listens with every static @SubscribeEvent method of the given class.
	 */
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Method> listeners = new ArrayList<>();
		return new IEventBus() {
			@Override
			public void register(Object target) {
				// Only a Class works here; Forge also takes an object's instance listeners.
				for (Method method : ((Class<?>) target).getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
						method.setAccessible(true);
						listeners.add(method);
					}
				listeners.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
			}

			@Override
			public boolean post(Event event) {
				for (Method method : listeners)
					if (method.getParameterTypes()[0].isInstance(event))
						try {
							method.invoke(null, event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
				// Always false; Forge returns whether the event was cancelled.
				return false;
			}
		};
	}
}
