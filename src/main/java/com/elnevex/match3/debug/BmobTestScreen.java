/*
 * Builds a debug screen with a full-size background, a close button and a column of text labels,
 * and clicking a label starts one BmobHelper call with fixed test data. onCreate creates and
 * places the actors, and bindListeners attaches one listener class per label; those listeners call
 * back into the run methods here. Every request gets a LoadCallback that only prints the result,
 * so outcomes show up in standard output, not on the screen. The instance run methods hand this
 * screen to their callbacks, while the static ones build their callbacks with no arguments.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.TtfFontHelper;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Bmob测试界面
 * 
 */
public final class BmobTestScreen extends BaseUiGroup {
	
	ImageButton closeButton;
	
	Label initTablesLabel;
	
	/**
	 * There is one label per test, created in onCreate and given its listener in bindListeners, so
	 * adding a test means changing both methods.
	 */
	Label topRankLabel,allLevelDataLabel,saveLevelDataLabel,updateLevelDataLabel,
		bmobUserByChannelLabel, batchSaveLabel,saveLevelDatasLabel,updateLevelDatasLabel,
		userRankLabel,chatMessageLabel,unreadMessagesLabel,markReadLabel,bmobUserLabel,
		latelyMessagesLabel,latelyUnreadLabel;


	/**
	 * The font helper comes from a cast to FruitLineGame, so GameHolder must hold that game type
	 * or the cast throws. Labels are stacked 50 units apart from y=50 to y=700, with the
	 * lately-messages label at y=0 and the lately-unread label at y=750; the close button sits at
	 * (420, 740).
	 */
	@Override
	protected void onCreate() {
		TtfFontHelper font = ((FruitLineGame) GameHolder.getGame()).fontHelper;
		
		Image bg = UiFactory.createImage("others/boardFrame");
		// The background is sized to the stage so it covers the whole screen, and it is added
		// first so every later actor draws above it.
		bg.setSize(stage.getWidth(), stage.getHeight());
		stage.addActor(bg);
		
		closeButton = UiFactory.createButton("common/close");
		closeButton.setPosition(420, 740);
		stage.addActor(closeButton);
		
		
		initTablesLabel = font.createLabel("testInitTables", Color.BLACK);
		initTablesLabel.setPosition(100, 50);
		stage.addActor(initTablesLabel);
		
		topRankLabel = font.createLabel("testGetLevelDataTopRank", Color.BLACK);
		topRankLabel.setPosition(100, 100);
		stage.addActor(topRankLabel);
		
		allLevelDataLabel = font.createLabel("testGetUserAllLevelData", Color.BLACK);
		allLevelDataLabel.setPosition(100, 150);
		stage.addActor(allLevelDataLabel);
		
		saveLevelDataLabel = font.createLabel("testSaveLevelData", Color.BLACK);
		saveLevelDataLabel.setPosition(100, 200);
		stage.addActor(saveLevelDataLabel);
		
		updateLevelDataLabel = font.createLabel("testUpdateLevelData", Color.BLACK);
		updateLevelDataLabel.setPosition(100, 250);
		stage.addActor(updateLevelDataLabel);
		
		bmobUserByChannelLabel = font.createLabel("testGetBmobUserByChannalUserId", Color.BLACK);
		bmobUserByChannelLabel.setPosition(100, 300);
		stage.addActor(bmobUserByChannelLabel);
		
		batchSaveLabel = font.createLabel("testBatchSaveLevelDatas", Color.BLACK);
		batchSaveLabel.setPosition(100, 350);
		stage.addActor(batchSaveLabel);
		
		saveLevelDatasLabel = font.createLabel("testSaveLevelDatasAndUpdateUserInfo", Color.BLACK);
		saveLevelDatasLabel.setPosition(100, 400);
		stage.addActor(saveLevelDatasLabel);
		
		updateLevelDatasLabel = font.createLabel("testUpdateLevelDatasAndUpdateUserInfo", Color.BLACK);
		updateLevelDatasLabel.setPosition(100, 450);
		stage.addActor(updateLevelDatasLabel);
		
		userRankLabel = font.createLabel("testGetUserRankPosition", Color.BLACK);
		userRankLabel.setPosition(100, 500);
		stage.addActor(userRankLabel);
		
		chatMessageLabel = font.createLabel("testSaveChatMessage", Color.BLACK);
		chatMessageLabel.setPosition(100, 550);
		stage.addActor(chatMessageLabel);
		
		unreadMessagesLabel = font.createLabel("getUnreadMessages", Color.BLACK);
		unreadMessagesLabel.setPosition(100, 600);
		stage.addActor(unreadMessagesLabel);
		
		markReadLabel = font.createLabel("markMessageReaded", Color.BLACK);
		markReadLabel.setPosition(100, 650);
		stage.addActor(markReadLabel);
		
		bmobUserLabel = font.createLabel("getBmobUser", Color.BLACK);
		bmobUserLabel.setPosition(100, 700);
		stage.addActor(bmobUserLabel);
		
		latelyMessagesLabel = font.createLabel("getLatelyMessages", Color.BLACK);
		latelyMessagesLabel.setPosition(100, 0);
		stage.addActor(latelyMessagesLabel);
		
		latelyUnreadLabel = font.createLabel("getLatelyUnreadMessages", Color.BLACK);
		latelyUnreadLabel.setPosition(100, 750);
		stage.addActor(latelyUnreadLabel);
		

	}

	/**
	 * This method dereferences every widget field, so onCreate must have run first or addListener
	 * would be called on null.
	 */
	@Override
	protected void bindListeners() {
		closeButton.addListener(new CloseListener(this));
		initTablesLabel.addListener(new InitTablesListener(this));
		topRankLabel.addListener(new TopRankTestListener(this));
		
		allLevelDataLabel.addListener(new AllLevelDataTestListener(this));
		saveLevelDataLabel.addListener(new SaveLevelDataTestListener(this));
		
		updateLevelDataLabel.addListener(new UpdateLevelDataTestListener(this));
		bmobUserByChannelLabel.addListener(new BmobUserByChannelTestListener(this));
		
		batchSaveLabel.addListener(new BatchSaveTestListener(this));
		saveLevelDatasLabel.addListener(new SaveLevelDatasTestListener(this));
		
		updateLevelDatasLabel.addListener(new UpdateLevelDatasTestListener(this));
		userRankLabel.addListener(new UserRankTestListener(this));
		
		chatMessageLabel.addListener(new ChatMessageTestListener(this));
		unreadMessagesLabel.addListener(new UnreadMessagesTestListener(this));
		
		markReadLabel.addListener(new MarkReadTestListener(this));
		bmobUserLabel.addListener(new BmobUserTestListener(this));
		
		latelyMessagesLabel.addListener(new LatelyMessagesTestListener(this));
		latelyUnreadLabel.addListener(new LatelyUnreadTestListener(this));
	}
	
	
	/**
	 * Passes 1000, the same number the save and update tests set as the level.
	 */
	public void runTopRankTest(){
		BmobHelper.getLevelDataTopRank(1000, 2, new TopRankCallback(this));
	}
	
	/**
	 * Queries the same user id that runSaveLevelDataTest writes into its record.
	 */
	public void runAllLevelDataTest(){
		BmobHelper.getUserAllLevelData("6263e8a28f", new AllLevelDataCallback(this));
	}
	
	/**
	 * Builds a single record for level 1000 with score 1000 and 3 stars under a user id, with no
	 * object id set.
	 */
	public void runSaveLevelDataTest(){
		LevelData levelData=new LevelData();
		levelData.setLevel(1000);
		levelData.setScore(1000);
		levelData.setStarNum(3);
		levelData.setUserId("6263e8a28f");
		
		BmobHelper.saveLevelData(levelData, new SaveLevelDataCallback(this));
	}
	
	/**
	 * Sets an object id and no user id, the reverse of the save test, with score 2222 and 1 star
	 * for level 1000.
	 */
	public void runUpdateLevelDataTest(){
		LevelData levelData=new LevelData();
		levelData.setLevel(1000);
		levelData.setScore(2222);
		levelData.setStarNum(1);
		levelData.setObjectId("585e8f3ef6");
		
		BmobHelper.updateLevelData(levelData, new UpdateLevelDataCallback(this));
	}
	
	public void runBmobUserByChannelTest(){
		BmobHelper.getBmobUserByChannalUserId("111", new BmobUserByChannelCallback(this));
	}
	
	/**
	 * The loop index is appended to the id, so the three records go to users 11111110, 11111111
	 * and 11111112 on levels 1 to 3, each with score 2000 and 3 stars. LevelData is added to a
	 * List<SocialScore>, so it must be a SocialScore.
	 */
	public void runBatchSaveTest(){
		List<SocialScore> levelDatas=new ArrayList<SocialScore>();
		LevelData levelData;
		
		for(int i=0;i<3;i++){
			levelData=new LevelData();
			levelData.setUserId("1111111"+i);
			levelData.setScore(2000);
			levelData.setStarNum(3);
			levelData.setLevel(i+1);
			
			levelDatas.add(levelData);
		}
		
		
		BmobHelper.batchSaveLevelDatas(levelDatas, new BatchSaveCallback(this));
	}
	
	/**
	 * The loop from i=7 to i=13 gives seven records on levels 8 to 14, all for one user id. The
	 * SocializeUser sent with them carries that same id string as its object id.
	 */
	public void runSaveLevelDatasTest(){
		List<SocialScore> levelDatas=new ArrayList<SocialScore>();
		LevelData levelData;
		
		for(int i=7;i<14;i++){
			levelData=new LevelData();
			levelData.setUserId("0b3b617f19");
			levelData.setScore(3000);
			levelData.setStarNum(3);
			levelData.setLevel(i+1);
			
			levelDatas.add(levelData);
		}
		
		SocializeUser user=new SocializeUser();
		user.setObjectId("0b3b617f19");
		user.setPassLevel(149);
		user.setScore(3500100);
		
		BmobHelper.saveLevelDatasAndUpdateUserInfo(levelDatas, user, 
				new SaveLevelDatasCallback(this));
	}
	
	/**
	 * This method is static, so it has no screen to pass on. It sends one LevelData identified
	 * only by object id, not a list, and its user id differs from the one in
	 * runSaveLevelDatasTest.
	 */
	public static void runUpdateLevelDatasTest(){
		LevelData levelData2=new LevelData();
		levelData2.setObjectId("54bbda9cf8");
		levelData2.setScore(5454);
		levelData2.setStarNum(2);
		
		SocializeUser user=new SocializeUser();
		user.setObjectId("0c4ddb1405");
		user.setPassLevel(34);
		user.setScore(666666);
		
		BmobHelper.updateLevelDatasAndUpdateUserInfo(levelData2, user, new UpdateLevelDatasCallback());
		
	}
	
	public static void runUserRankPositionTest(){
		BmobHelper.getUserRankPosition(150, 2000, new UserRankPositionCallback());
	}
	
	/**
	 * The message goes from sender abc to receiver def with state and type both 0;
	 * runUnreadMessagesTest queries def, the receiver set here.
	 */
	public static void runSaveChatMessageTest(){
		ChatMessage msg=new ChatMessage();
		msg.setSender("abc");
		msg.setReceiver("def");
		msg.setContent("这就是消息啊,abc123");
		msg.setState(0);
		msg.setType(0);
		
		BmobHelper.saveChatMessage(msg, new SaveChatMessageCallback());
		
	}
	
	public static void runUnreadMessagesTest(){
		BmobHelper.getAllUnreadMessages("def", new UnreadMessagesCallback());
	}
	
	public static void runMarkMessageReadedTest(){
		BmobHelper.markMessageReaded("9d51429721", new MarkReadCallback());
	}
	
	/**
	 * Uses the first of the two ids that both lately-message tests pass.
	 */
	public static void runBmobUserTest(){
		BmobHelper.getBmobUser("b48d02d04e", new BmobUserCallback());
	}
	
	/**
	 * The lately and lately-unread tests pass the same two ids in the same order, so their printed
	 * results cover the same pair.
	 */
	public static void runLatelyMessagesTest(){
		BmobHelper.getLatelyMessages("b48d02d04e","d2de5e8f68", new LatelyMessagesCallback());
	}
	
	public static void runLatelyUnreadMessagesTest(){
		BmobHelper.getLatelyUnreadMessages("b48d02d04e","d2de5e8f68", new LatelyUnreadCallback());
	}
	

}
