// Stand-in for Forge (not Forge): an event bus. Registering a class takes its static listeners, an object its instance ones.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				Class<?> c = target instanceof Class<?> k ? k : target.getClass();
				for (Method m : c.getDeclaredMethods()) {
					if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != (target instanceof Class))
						continue;
					m.setAccessible(true);
					Type t = m.getGenericParameterTypes()[0];
					Type generic = t instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
					Object owner = target instanceof Class ? null : target;
					listeners.add(new Object[]{m.getParameterTypes()[0], generic, (Consumer<Event>) e -> {
						try {
							m.invoke(owner, e);
						} catch (InvocationTargetException ex) {
							throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
						} catch (IllegalAccessException ex) {
							throw new RuntimeException(ex);
						}
					}});
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				listeners.add(new Object[]{type, null, listener});
			}

			@Override
			@SuppressWarnings("unchecked")
			public boolean post(Event event) {
				for (Object[] l : new ArrayList<>(listeners)) {
					if (!((Class<?>) l[0]).isInstance(event))
						continue;
					if (l[1] != null && event instanceof GenericEvent<?> g && !l[1].equals(g.getGenericType()))
						continue;
					((Consumer<Event>) l[2]).accept(event);
				}
				// Always returns false, where Forge returns true when a listener cancelled the
				// event.
				return false;
			}
		};
	}
}
