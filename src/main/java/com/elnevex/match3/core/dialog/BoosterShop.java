/*
 * Builds the booster shop panel from the buy_booster layout. Its content area holds a vertically
 * scrolling table of five BoosterLineGroup rows, one per booster type, each given this shop. The
 * panel slides in from the left, and OpenShopRunnable then fades in the grey backdrop. The close
 * button's ShopCloseListener slides the panel back out and removes it.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.elnevex.match3.core.enums.BoosterType;

/**
 * 道具商店
 */
public final class BoosterShop extends Group {

	/**
	 * 顶部是否添加一个横幅面板
	 */
	boolean hasBanner = false;

	TopBag banner;
	Group shopGroup;	
	Actor grayBg,closeButton;

	/**
	 * Left null here; when set, closing the shop refreshes that panel's counts.
	 */
	ItemPanel parent = null;

	public BoosterShop() {
		this(null);
	}

	public BoosterShop(TopBag banner) {
		this.banner = banner;
		shopGroup = ActorBuilder.loadGroup("ui/component/buy_booster.xml");
		setSize(shopGroup.getWidth(), shopGroup.getHeight());
		setOrigin(getWidth()/2,getHeight()/2);
		shopGroup.setPosition(0,0);

		if(hasBanner){
			this.banner = new TopBag();
			this.banner.setPosition(getWidth()/2-this.banner.getWidth()/2, getHeight());
			addActor(this.banner);
		}
		addActor(shopGroup);

		Group contentGroup = shopGroup.findActor("contentGroup");

		//灰色背景
		grayBg = shopGroup.findActor("grayBg");
		closeButton = shopGroup.findActor("close");

		//设置内容组的内容
		Table table = new Table();

		ScrollPane scrollPane = new ScrollPane(table);
		// Only vertical scrolling; the rows stack in a single column.
		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setSize(contentGroup.getWidth(),contentGroup.getHeight());
		scrollPane.setPosition(0,0);
		contentGroup.addActor(scrollPane);

		BoosterLineGroup addMovesG = new BoosterLineGroup(this,BoosterType.addMoves);
		BoosterLineGroup addTimesG = new BoosterLineGroup(this,BoosterType.addTimes);
		BoosterLineGroup removeG = new BoosterLineGroup(this,BoosterType.removeOne);
		BoosterLineGroup bombG = new BoosterLineGroup(this,BoosterType.bomb);
		BoosterLineGroup crossG = new BoosterLineGroup(this,BoosterType.cross);

		table.row();
		table.add(addMovesG);
		table.row();
		table.add(addTimesG);
		table.row();
		table.add(removeG);
		table.row();
		table.add(bombG);
		table.row();
		table.add(crossG);

		// Starts 720 pixels off to the left and moves back to x = 0 over 0.15 s before the
		// backdrop appears.
		shopGroup.setPosition(-720f, 0);
		shopGroup.addAction(Actions.sequence(
			Actions.moveBy(720f, 0,0.15f,Interpolation.swingOut),
			Actions.run(new OpenShopRunnable(this))));

		closeButton.addListener(new ShopCloseListener(this));
	}

}
