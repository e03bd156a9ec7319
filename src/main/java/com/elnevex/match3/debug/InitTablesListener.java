/*
 * On a click, writes nine online-config entries through BmobHelper.saveOnlineConig, each with a
 * key name, En and Zh values and a desc. Each save is paired with its own callback class, and
 * those callbacks only print the result. A single OnlineConfig instance is reused, and every block
 * sets all four fields again before its save, so no value from an earlier entry carries into the
 * next one.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.entity.OnlineConfig;
import com.elnevex.socialize.bmob.BmobHelper;

final class InitTablesListener extends ClickListener {
	final BmobTestScreen page;
	InitTablesListener(BmobTestScreen p){
		page=p;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		
		//首次初始化数据
		OnlineConfig config=new OnlineConfig();
		// The first two entries carry desc "1"; each later block resets desc, so this value does
		// not leak into them.
		config.setName("APK_DOWNLOAD_URL");
		config.setEnValue("https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes");
		config.setZhValue("http://files.example/studio/apk/fruitlineheroes.apk");
		config.setDesc("1");
		
		BmobHelper.saveOnlineConig(config, new ApkUrlConfigCallback(page));
		
		config.setName("SHARE_CONTENT");
		config.setEnValue("I'm playing game <<Fruit Line Heroes>>,it's a fun game.Click to download: "
				+"https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes");
		config.setZhValue("#水果爆破# 这个消除类的游戏确实不错啊！下载地址：http://files.example/studio/apk/fruitlineheroes.apk");
		config.setDesc("1");
		
		BmobHelper.saveOnlineConig(config, new ShareContentConfigCallback(page));
		
		// HAS_AUDIT and AUTO_SHARE store the text "true" as both their En and Zh values, as
		// strings rather than booleans.
		config.setName("HAS_AUDIT");
		config.setEnValue("true");
		config.setZhValue("true");
		config.setDesc("");
		
		BmobHelper.saveOnlineConig(config, new AuditConfigCallback(page));
		
		config.setName("AUTO_SHARE");
		config.setEnValue("true");
		config.setZhValue("true");
		config.setDesc("");
		
		BmobHelper.saveOnlineConig(config, new AutoShareConfigCallback(page));
		
		config.setName("RATE_PAGE_URL");
		config.setEnValue("https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes");
		config.setZhValue("market://details?id=com.elnevex.fruitlineheroes");
		config.setDesc("");
		
		BmobHelper.saveOnlineConig(config, new RatePageConfigCallback(page));


        config.setName("SHARE_IMAGE_URL");
        config.setEnValue("http://files.example/studio/shareimages/fruitlineheroes.png");
        config.setZhValue("http://files.example/studio/shareimages/fruitlineheroes.png");
        config.setDesc("");

        BmobHelper.saveOnlineConig(config, new ShareImageConfigCallback(page));

        config.setName("WEIBO_URL");
        config.setEnValue("http://weibo.com/examplestudio");
        config.setZhValue("http://weibo.com/examplestudio");
        config.setDesc("");

        BmobHelper.saveOnlineConig(config, new WeiboConfigCallback(page));


        config.setName("WEB_PAGE_URL");
        config.setEnValue("https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes");
        config.setZhValue("https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes");
        config.setDesc("");

        BmobHelper.saveOnlineConig(config, new WebPageConfigCallback(page));


        // AD_TYPE is the last save. A new key added here needs its own four setter calls plus a
        // saveOnlineConig call with a callback.
        config.setName("AD_TYPE");
        config.setEnValue("google");
        config.setZhValue("google");
        config.setDesc("");

        BmobHelper.saveOnlineConig(config, new AdTypeConfigCallback(page));


		// Default ClickListener handling runs only after all nine save calls have been issued.
		super.clicked(event, x, y);
	}

}
