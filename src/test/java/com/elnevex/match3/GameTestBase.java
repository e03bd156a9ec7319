package com.elnevex.match3;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.IntBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.BeforeClass;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.elnevex.match3.desktop.DesktopLauncher;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.sun.net.httpserver.HttpServer;

import server.BmobServer;

/**
 * Runs the game on libGDX's headless backend with a GL that draws nothing and reports every
 * shader compiled and linked. Tests drive frames themselves on the test thread; the working
 * directory is src/main/assets (surefire), so internal files are the game's assets. The game's
 * server stand-in runs on a free port of the loopback, and the server config points at it.
 */
public abstract class GameTestBase {
	protected static FruitLineGame game;

	@BeforeClass
	public static void startHeadless() throws IOException {
		if (Gdx.app == null) {
			HttpServer server = BmobServer.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
			CommonServices.serverConfig = DesktopLauncher.serverConfig(
					"http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			config.preferencesDirectory = ".prefs-fruitline-test/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			Gdx.files.external(config.preferencesDirectory).deleteDirectory();
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
					(proxy, method, args) -> {
						String name = method.getName();
						if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
								&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
							((IntBuffer) args[2]).put(0, 1);
						}
						Class<?> type = method.getReturnType();
						if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
						if (type == boolean.class) return false;
						if (type == float.class) return 0f;
						return type == String.class ? "" : null;
					});
		}
	}

	/** Starts the game and renders until the menu shows (logo, then loading). */
	protected static void startGame() {
		game = new FruitLineGame();
		game.create();
		renderWhile(() -> game.getScreen() != game.menuScreen && game.getScreen() != game.mapScreen);
	}

	/** Renders frames while the condition holds, for at most 20 s (assets load on other threads). */
	protected static void renderWhile(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (condition.getAsBoolean() && System.currentTimeMillis() < end) {
			frame(0.05f);
			Thread.yield();
		}
	}

	/** One frame of that many seconds: queued runnables, then the current screen. */
	protected static void frame(float delta) {
		((HeadlessApplication) Gdx.app).executeRunnables();
		try {
			// effects advance by Gdx.graphics.getDeltaTime(), which the headless graphics keep at 0
			Field deltaTime = Gdx.graphics.getClass().getDeclaredField("deltaTime");
			deltaTime.setAccessible(true);
			deltaTime.setFloat(Gdx.graphics, delta);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		game.getScreen().render(delta);
	}

	/** Makes a server call and waits for its answer, at most 10 s. */
	protected static LoadResult answer(Consumer<LoadCallback> call) throws InterruptedException {
		LinkedBlockingQueue<LoadResult> answers = new LinkedBlockingQueue<LoadResult>();
		call.accept(answers::add);
		return answers.poll(10, TimeUnit.SECONDS);
	}

	protected static void frames(int count, float delta) {
		for (int i = 0; i < count; i++) {
			frame(delta);
		}
	}
}
