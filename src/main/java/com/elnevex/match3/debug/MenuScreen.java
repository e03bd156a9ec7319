/*
 * Main menu that also drives social login. The constructor registers the screen as SocialHub's
 * login callback. startSocialLogin asks the social service to log in and sets connecting, and
 * onResult stores the outcome. The per-frame update then turns that outcome into a switch to
 * mapScreen or a fading red error label. Settings, share, rate, play and exit are handled by
 * listener classes bound in bindListeners, which read and change the package-private button
 * fields. connecting is shared state: it shows the spinner, disables the connect button, blocks
 * ConnectListener and makes goBack only cancel.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.uiediter.UiCache;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.LanguageManager;
import com.lorrolix.common.utils.ResourceLoader;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.core.dialog.SimpleDialog;
import com.elnevex.match3.core.promo.QuitDialog;
import com.elnevex.match3.core.utils.UiEffects;
import com.elnevex.socialize.SocialHub;

public final class MenuScreen extends BaseUiGroup implements LoadCallback {
	Button connectButton;
	Button playButton;
	Actor shareButton;
	Actor rateButton;
	Actor menuPanel;
	Group settingsGroup;
	Button soundOnButton;
	Button soundOffButton;
	Button musicOnButton;
	Button musicOffButton;
	Button exitButton;
	Actor background;
	Image loadingIcon;
	LoadResult result;

	boolean success = false;
	/**
	 * Text used for the error label until onResult replaces it.
	 */
	String message = "error";
	/**
	 * Set by requestSettingsReopen; initUi clears it and starts a social login.
	 */
	boolean reopenSettings = false;
	/**
	 * volatile, so even if onResult runs on another thread, update sees the flag; success and
	 * message are written before it, so once update sees true it also sees them.
	 */
	volatile boolean hasResult = false;
	boolean connecting = false;
	boolean userLoaded;
	com.elnevex.socialize.bmob.entity.SocializeUser currentUser;

	/**
	 * Registering in the constructor lets results arrive even before initUi has built the actors.
	 */
	public MenuScreen() {
		this.reopenSettings = false;
		SocialHub.loginCallback = this;
	}

	/**
	 * Does nothing without a social service, so connecting stays false and the spinner never
	 * shows. connecting is set after login() returns. A result delivered during login() is still
	 * handled, because update checks hasResult first and then clears connecting.
	 */
	final void startSocialLogin() {
		if (SocialHub.socialService != null) {
			SocialHub.socialService.login();
			this.connecting = true;
		}
	}

	/**
	 * onResult only records the outcome. This per-frame update acts on it and clears hasResult,
	 * so each result is handled once.
	 */
	@Override
	protected final void update() {
		if (this.hasResult) {
			this.hasResult = false;
			// Any result, success or failure, ends the connecting state.
			this.connecting = false;

			if (this.success) {
				FruitLineGame game = (FruitLineGame) GameHolder.getGame();
				game.setScreen(game.mapScreen);
			} else {
				// On failure the message is shown in red at the stage centre. For a 720x1280 stage
				// and a 200x50 label it sits at (260, 615). After 1 s it fades over 1 s, and
				// LabelRemoveRunnable then removes it.
				Label label = UiFactory.createLabel("size40", message, Color.RED);
				label.setPosition(this.stage.getWidth() / 2.0f - label.getWidth() / 2.0f,
						this.stage.getHeight() / 2.0f - label.getHeight() / 2.0f);
				this.stage.addActor(label);
				label.addAction(Actions.sequence(Actions.delay(1.0f), Actions.alpha(0.0f, 1.0f),
						Actions.run(new LabelRemoveRunnable(this, label))));
			}
		}

		// Re-applied every frame, so the spinner and the connect button's disabled state follow
		// connecting, including when goBack clears it.
		if (this.connecting) {
			this.loadingIcon.setVisible(true);
			this.connectButton.setDisabled(true);
		} else {
			this.loadingIcon.setVisible(false);
			this.connectButton.setDisabled(false);
		}
	}

	/**
	 * Only stores values, with hasResult written last; screen changes and actors are left to
	 * update.
	 */
	@Override
	public final void onResult(LoadResult result) {
		this.result = result;
		this.success = result.success;
		this.message = result.message;
		this.hasResult = true;
	}

	@Override
	public final void initUi() {
		Group menuGroup = ActorBuilder.loadGroup("ui/screen/menu.xml");
		this.stage.addActor(menuGroup);

		Image gameNameImg = menuGroup.findActor("gameName");
		this.connectButton = menuGroup.findActor("connect");
		this.playButton = menuGroup.findActor("play");
		this.shareButton = menuGroup.findActor("share");
		this.rateButton = menuGroup.findActor("rate");
		this.menuPanel = menuGroup.findActor("menu");

		Group settingGroup = menuGroup.findActor("settingGroup");
		// The settings panel is created by name and attached inside the layout's settingGroup,
		// hidden and with origin (0,0). SettingsToggleListener's scaling therefore grows it from
		// its bottom-left corner.
		this.settingsGroup = (Group) UIFactory.createActorByName("menuSettingGroup");
		this.settingsGroup.setPosition(0.0f, 0.0f);
		this.settingsGroup.setVisible(false);
		this.settingsGroup.setOrigin(0.0f, 0.0f);
		settingGroup.addActor(this.settingsGroup);

		this.soundOnButton = this.settingsGroup.findActor("soundOn");
		this.soundOffButton = this.settingsGroup.findActor("soundOff");
		this.musicOnButton = this.settingsGroup.findActor("musicOn");
		this.musicOffButton = this.settingsGroup.findActor("musicOff");
		this.exitButton = this.settingsGroup.findActor("exit");
		this.background = this.settingsGroup.findActor("bg");
		// The bg actor is stretched to the full stage so it can take clicks over the whole screen;
		// bindListeners gives it SettingsHideListener.
		this.background.setSize(this.stage.getWidth(), this.stage.getHeight());

		this.loadingIcon = menuGroup.findActor("loading");
		// The centred origin makes the icon spin in place, one full clockwise turn each second.
		this.loadingIcon.setOrigin(this.loadingIcon.getWidth() / 2.0f, this.loadingIcon.getHeight() / 2.0f);
		this.loadingIcon.addAction(Actions.forever(Actions.rotateBy(-360.0f, 1.0f)));
		this.loadingIcon.setVisible(false);

		gameNameImg.addAction(Actions.forever(Actions.sequence(Actions.moveBy(10.0f, 0.0f, 2.0f),
				Actions.moveBy(-10.0f, 0.0f, 2.0f))));

		// Players already logged in get no connect button; with no social service the button
		// stays.
		if (SocialHub.socialService != null && SocialHub.socialService.isLoggedIn()) {
			this.connectButton.setVisible(false);
		}

		// A pending requestSettingsReopen is consumed once here and starts a social login.
		if (this.reopenSettings) {
			this.reopenSettings = false;
			startSocialLogin();
		}

		super.initUi();
	}

	@Override
	protected final void bindListeners() {
		this.connectButton.addListener(new ConnectListener(this));
		this.playButton.addListener(new PlayListener(this));
		this.rateButton.addListener(new RateListener(this));
		this.shareButton.addListener(new ShareListener(this));
		this.menuPanel.addListener(new SettingsToggleListener(this));
		// Listeners are paired crosswise: the on button gets MenuMusicOffListener and the off button
		// MenuMusicOnListener, and the same for sound.
		this.musicOnButton.addListener(new MenuMusicOffListener(this));
		this.musicOffButton.addListener(new MenuMusicOnListener(this));
		this.soundOnButton.addListener(new MenuSoundOffListener(this));
		this.soundOffButton.addListener(new MenuSoundOnListener(this));
		this.exitButton.addListener(new ExitListener(this));
		this.background.addListener(new SettingsHideListener(this));
	}

	/**
	 * Applies UiEffects.pulseButton to the connect button and the four audio buttons; play, share,
	 * rate and exit are not included.
	 */
	@Override
	protected final void updateButtonStates() {
		UiEffects.pulseButton(this.connectButton);
		UiEffects.pulseButton(this.musicOnButton);
		UiEffects.pulseButton(this.musicOffButton);
		UiEffects.pulseButton(this.soundOnButton);
		UiEffects.pulseButton(this.soundOffButton);
	}

	/**
	 * Besides the stage released through super.dispose, this releases the shared ResourceLoader,
	 * animations, UI cache and fonts, the same set LoadingScreen.dispose releases.
	 */
	public final void dispose() {
		Gdx.app.log(GameConstants.APP_NAME, "MenuScreen.dispose()");
		ResourceLoader.getInstance().dispose();
		AnimationManager.dispose();
		UiCache.clear();
		((FruitLineGame) GameHolder.getGame()).fontHelper.dispose();
		super.dispose();
	}

	/**
	 * Shared by ExitListener. While a login is pending it only clears connecting, and the spinner
	 * hides on the next frame. Otherwise it shows an ad if an ad service exists and opens a
	 * QuitDialog whose OK button runs ExitRunnable.
	 */
	@Override
	public final void goBack() {
		AudioManager.playSound("sound.button.click");

		if (this.connecting) {
			this.connecting = false;
		} else {
			if (CommonServices.adService != null) {
				CommonServices.adService.showAd();
			}

			QuitDialog quitDialog = new QuitDialog((byte) 0);
			this.stage.addActor(quitDialog);
			quitDialog.setOkCallback(new ExitRunnable(this));
		}
	}

	@Override
	protected final void onResume() {
		// Resuming restarts level music at 0.4, the same volume LevelMusicOnListener uses.
		AudioManager.playMusicWithVolume("music.level.bg", 0.4f);
		super.onResume();
	}

	/**
	 * Only sets the flag; it takes effect the next time initUi runs.
	 */
	public final void requestSettingsReopen() {
		this.reopenSettings = true;
	}

	/**
	 * Shows a centred info dialog with the localized pleaseConnectNetwork text; ConnectListener
	 * calls it when the network is reported unavailable.
	 */
	protected final void showNetworkError() {
		String message = LanguageManager.getInstance().getString("pleaseConnectNetwork");
		SimpleDialog dialog = new SimpleDialog("Info", message);
		dialog.setPosition(this.stage.getWidth() / 2.0f - dialog.getWidth() / 2.0f,
				this.stage.getHeight() / 2.0f - dialog.getHeight() / 2.0f);
		this.stage.addActor(dialog);
	}
}
