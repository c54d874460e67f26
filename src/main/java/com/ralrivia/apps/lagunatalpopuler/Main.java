/*
 * Shows one song chosen by an integer "position" in the launching intent: the heading and lyrics
 * arrays give the title and the line-broken text, and the playlist array gives the raw audio,
 * which starts looping as soon as the screen opens. One MediaPlayer is shared by the play button,
 * the seek bar's touch listener and a Handler loop. SeekBarProgressUpdater reposts itself every
 * 100 ms while the player runs, moving the bar and the elapsed-time label, and it stops by itself
 * once playback is paused. The play button toggles play and pause, swaps its icon, blinks the
 * elapsed label while paused and restarts the loop. The share button sends the visible text, and
 * onDestroy releases the player and cancels the pending tick.
 */
package com.ralrivia.apps.lagunatalpopuler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Nothing in this class changes position after onCreate, so one instance shows one song for its
 * whole life; opening another song means starting the activity again with a new extra.
 */
public class Main extends Activity{
	
		/**
		 * The one player for this screen. It is created in onCreate from playlist[position] and
		 * set to null in onDestroy; the listeners and the progress loop all call it, so none of
		 * them may run after onDestroy.
		 */
		private MediaPlayer mediaPlayer;
		/**
		 * Track length in milliseconds, read from the player. It sets both the seek bar's maximum
		 * and the end-time label, so the bar's progress is counted in milliseconds as well.
		 */
		private int mediaFileLengthInMilliseconds;
		/**
		 * Built while the activity is constructed on the main thread, so it posts to that thread's
		 * looper and the progress runnable can update views directly.
		 */
		final private Handler handler = new Handler();
        /**
         * All are bound in onCreate. starttime shows the elapsed time written by the progress
         * loop, endtime shows the track length, and both use two-digit minutes and seconds joined
         * by a dot.
         */
        TextView judul,song,title,starttime,endtime;
        SeekBar seekbar;
        /**
         * The pending tick of the progress loop. Each call of SeekBarProgressUpdater made while
         * playing replaces it with a fresh runnable, and onDestroy cancels whichever one it names
         * last.
         */
        Runnable progressUpdate;
        /**
         * share opens the send chooser; play toggles playback and shows the play or pause icon to
         * match.
         */
        ImageView share,play;
        /**
         * Index into heading, lyrics and playlist, read once from the intent extra; it has to lie
         * from 0 to 29.
         */
        int position;
        /**
         * Song titles, one per track. heading, lyrics and playlist each hold 30 entries and must
         * stay in the same order, because a single position indexes all three.
         */
        public static String[] heading = {
            "JINGLE BELLS KIDS 1", "JINGLE BELLS KIDS 2", "SANTA CLAUS IS COMING TO TOWN", "JOY TO THE WORLD", 
            "MARY HAD A BABY", "O COME ALL YE FAITHFUL","WE WISH YOU A MERRY CHRISTMAS 1", 
            "WE WISH YOU A MERRY CHRISTMAS 2", "SELAMAT HARI NATAL & TAHUN BARU" ,"DECK THE HALLS", 
            "IT CAME UPON THE MIDNIGHT CLEAR","O COME LITTLE CHILDREN","SILENT NIGHT! HOLY NIGHT!",
            "WE THREE KINGS","ANGELS WE HAVE HEARD ON HIGH","12 DAYS OF CHRISTMAS","AWAY IN A MANGER","HAI MARI BERHIMPUN", 
            "MARI KITA RAYAKAN NATAL","TELAH DATANG","MALAM YANG INDAH","O HOLY NIGHT",
            "THE FIRST NOEL","O CHRISTMAS TREE","AVE MARIA","MALAM SUNYI SENYAP","SEBAB DIA TELAH LAHIR BAGI KITA",
            "WHITE CHRISTMAS","MALAM KUDUS","GITA SORGA BERGEMA"
            };
	    /**
	     * Lyrics as HTML fragments in which each <br/> ends a sung line and a doubled <br/> leaves
	     * a blank line between verses. Html.fromHtml turns these into plain line breaks, both for
	     * the TextView and for the text the share button sends.
	     */
	    public static String[] lyrics = {
	    	"<br/>Oh jingle bells jingle bells<br/>" +
        	"jingle all the way!<br/>" +
        	"Oh what fun<br/>" +
			"it is to ride<br/>" +
			"In a one horse open sleigh, Hey!<br/>" +
			"<br/>" +
			"Jingle bells jingle bells<br/>" +
			"Jingle all the way!<br/>" +
			"Oh what fun it is to ride<br/>" +
			"In a one horse open sleigh<br/>" +
			"<br/>" +
			"Dashing through the snow<br/>" +
			"In a one horse open sleigh<br/>" +
			"Over the fields we go<br/>" +
			"Laughing all the way.<br/>" +
			"<br/>" +
			"bells on bob tail ring<br/>" +
			"making spirits bright<br/>" +
			"What fun it is to ride and sing<br/>" +
			"A sleighing song tonight.<br/>",
			
			"<br/>Oh jingle bells jingle bells<br/>" +
			"jingle all the way!<br/>" +
			"Oh what fun<br/>" +
			"it is to ride<br/>" +
			"In a one horse open sleigh, Hey!<br/>" +
			"<br/>" +
			"Jingle bells jingle bells<br/>" +
			"Jingle all the way!<br/>" +
			"Oh what fun it is to ride<br/>" +
			"In a one horse open sleigh<br/>",
			
			"<br/>You better watch out<br/>" +
			"You better not cry<br/>" +
			"Better not pout<br/>" +
			"I'm telling you why<br/>" +
			"Santa Claus is coming to town<br/>" +
			"<br/>" +
			"He's making a list<br/>" +
			"And checking it twice<br/>" +
			"He's gonna find out<br/>" +
			"Who's naughty or nice<br/>" +
			"Santa Claus is coming to town<br/>" +
			"<br/>" +
			"He sees you when you're sleeping<br/>" +
			"He knows when you're awake<br/>" +
			"He knows if you've been bad or good<br/>" +
			"So be good for goodness sake!<br/>" +
			"<br/>" +
			"You better watch out<br/>" +
			"You better not cry<br/>" +
			"Better not pout<br/>" +
			"I'm telling you why<br/>" +
			"Santa Claus is coming to town<br/>" +
			"<br/>" +
			"He sees you when you're sleeping<br/>" +
			"He knows when you're awake<br/>" +
			"He knows if you've been bad or good<br/>" +
			"So be good for goodness sake!<br/>" +
			"<br/>" +
			"You better watch out<br/>" +
			"You better not cry<br/>" +
			"Better not pout<br/>" +
			"I'm telling you why<br/>" +
			"Santa Claus is coming to town<br/>",
			
			"<br/>Joy to the world, the Lord is come<br/>" +
			"Let earth receive her King<br/>" +
			"Let every heart prepare Him room<br/>" +
			"And Heaven and nature sing<br/>" +
			"And Heaven and nature sing<br/>" +
			"And Heaven and Heaven and nature sing<br/>" +
			"<br/>" +
			"Joy to the world, the Savior reigns<br/>" +
			"Let men their songs employ<br/>" +
			"While fields and floods<br/>" +
			"rocks, hills and plains<br/>" +
			"Repeat the sounding joy<br/>" +
			"Repeat the sounding joy<br/>" +
			"Repeat, Repeat, the sounding joy<br/>" +
			"<br/>" +
			"He rules the world with truth and grace<br/>" +
			"And makes the nations prove<br/>" +
			"The glories of His righteousness<br/>" +
			"And wonders of His love<br/>" +
			"And wonders of His love<br/>" +
			"And wonders, wonders, of His love<br/>",
			
			"<br/>Mary had a baby, Oh, Lord,<br/>" +
			"Mary had a baby, Oh, my Lord,<br/>" +
			"Mary had a baby, Oh. Lord,<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone." +
			"<br/><br/>" +
			"What did she name him? Oh, Lord,<br/>" +
			"What did she name him? Oh, my Lord,<br/>" +
			"What did she name him? Oh, Lord<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone." +
			"<br/><br/>" +
			"She called him Jesus, Oh, Lord<br/>" +
			"She called him Jesus, Oh, my Lord<br/>" +
			"She called him Jesus, Oh, Lord<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone." +
			"<br/><br/>" +
			"Where did she lay him? Oh, Lord,<br/>" +
			"Where did she lay him? Oh, my Lord,<br/>" +
			"Where did she lay him? Oh, Lord,<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone." +
			"<br/><br/>" +
			"She laid him in a manger, Oh, Lord,<br/>" +
			"She laid him in a manger, Oh, my Lord,<br/>" +
			"She laid him in a manger, Oh, Lord,<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone." +
			"<br/><br/>" +
			"Angels watching over him, Oh, Lord,<br/>" +
			"Angels watching over him, Oh, my Lord,<br/>" +
			"Angels watching over him, Oh, Lord,<br/>" +
			"The people keep a-coming<br/>" +
			"The people keep a-coming<br/>" +
			"The people keep a-coming<br/>" +
			"and the train done gone.<br/>",
			
			"<br/>O come all ye faithful<br/>" +
			"Joyful and triumphant<br/>" +
			"O come ye, o come ye to Bethlehem<br/>" +
			"Come and behold Him<br/>" +
			"Born the King of angels" +
			"<br/><br/>"
			+ "O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"Christ the Lord" +
			"<br/>" +
			"<br/>" +
			"Sing choirs of angels<br/>" +
			"Sing in exultation<br/>" +
			"O sing all ye citizens<br/>" +
			"Of Heaven above<br/>" +
			"Glory to God<br/>" +
			"O glory in the highest" +
			"<br/><br/>"
			+ "O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"Christ the Lord" +
			"<br/>" +
			"<br/>" +
			"Yeah Lord, we greet Thee<br/>" +
			"Born this happy morning<br/>" +
			"Jesus to Thee be all glory<br/>" +
			"Word of the Father<br/>" +
			"Now in flesh appearing" +
			"<br/><br/>"
			+ "O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"O come, let us adore Him<br/>" +
			"Christ the Lord<br/>" +
			"O come, let us adore Him<br/>" +
			"Christ the Lord<br/>",

			"<br/>We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>" + 
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>" +
			"Good tidings to you and all of your kin<br/>" +
			"Good tidings for Christmas<br/>" +
			"and Happy New Year" +
			"<br/><br/>" +
			"Good tidings to you wherever you are<br/>" +
			"Good tidings for Christmas<br/>" +
			"and Happy New Year" +
			"<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year<br/>",

			"<br/>We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>" + 
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>" + 
			"Damai terasa sejukkan dunia<br/>" +
			"bersukacitalah natal telah tiba" +
			"<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year"
			+ "<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>"+
			"Damai terasa sejukkan dunia<br/>" +
			"bersukacitalah natal telah tiba" +
			"<br/><br/>" +
			"Damai terasa sejukkan dunia<br/>" +
			"bersukacitalah natal telah tiba<br/>" +
			"hari bahagia untuk semua<br/>" +
			"ditahun yang baru kita bergembira" +
			"<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>"+
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year" +
			"<br/><br/>"+
			"Happy New Year<br/>" +
			"A wonderful Year<br/>" +
			"So Happy new Year" +
			"<br/><br/>"+
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"And a Happy New Year<br/>",

			"<br/>Selamat hari Natal<br/>" +
			"Selamat hari Natal<br/>" +
			"Selamat hari Natal dan Tahun Baru" +
			"<br/><br/>" + 
			"Selamat hari Natal<br/>" +
			"Selamat hari Natal<br/>" +
			"Selamat hari Natal dan Tahun Baru" +
			"<br/><br/>"+
			"Salam bagimu sekalian<br/>" +
			"Selamat hari Natal dan Tahun Baru" +
			"<br/><br/>" + 
			"Selamat hari Natal<br/>" +
			"Selamat hari Natal<br/>" +
			"Selamat hari Natal dan Tahun Baru" +
			"<br/><br/>"+
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"and Happy New Year" +
			"<br/><br/>" +
			"Good tidings to you wherever you are<br/>" +
			"Good tidings for Christmas<br/>" +
			"and Happy New Year" +
			"<br/><br/>"+
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"and Happy New Year" +
			"<br/><br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"We wish you a Merry Christmas<br/>" +
			"and Happy New Year<br/>",
			
			
			"<br/>Deck the halls with boughs of holly,<br/>" +
			"Fa la la la la, la la la la.<br/>" +
			"'Tis the season to be jolly<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"Deck the halls with boughs of holly,<br/>" +
			"Fa la la la la, la la la la.<br/>" +
			"'Tis the season to be jolly<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"Don we now our gay apparel<br/>" +
			"Fa la la la la la la la la<br/>" +
			"Troll the ancient yuletide carol<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"See the blazing yule before us<br/>" +
			"Fa la la la la la la la la<br/>" +
			"Strike the harp and join the chorus<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"Follow me in merry measure<br/>" +
			"Fa la la la la la la la la<br/>" +
			"While I tell of yuletide treasure<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"Fast away the old year passes<br/>" +
			"Fa la la la la la la la la<br/>" +
			"Hail the new, ye lads and lasses<br/>" +
			"Fa la la la la la la la la<br/>" +
			"<br/>" +
			"Sing we joyous all together<br/>" +
			"Fa la la la la la la la la<br/>" +
			"Heedless of the wind and weather<br/>" +
			"Fa la la la la la la la la<br/>",

			"<br/>It came upon the midnight clear<br/>" +
			"That glorious song of old<br/>" +
			"From angels bending near " +
			"the earth<br/>" +
			"To touch their harps of gold<br/>" +
			"<br/>" +
			"Peace on the earth, goodwill to men<br/>" +
			"From heavens all gracious King!<br/>" +
			"The world in solemn stillness lay<br/>" +
			"To hear the angels sing<br/>" +
			"<br/>" +
			"For lo! the days are hastening on<br/>" +
			"By prophets seen of old<br/>" +
			"When with the ever-circling years<br/>" +
			"Shall come the time foretold<br/>" +
			"<br/>" +
			"When the new heaven and earth shall own<br/>" +
			"The Prince of Peace, their King<br/>" +
			"And the whole world send back the song<br/>" +
			"Which now the angels sing<br/>",

			"<br/>O come little children<br/>" +
			"O come one and all<br/>" +
			"O come to the cradle<br/>" +
			"in Bethleham's stall<br/>" +
			"<br/>" +
			"And see what the Father<br/>" +
			"From Heaven above<br/>" +
			"Has sent us tonight<br/>" +
			"As a proof of His Love<br/>" +
			"<br/>" +
			"O see in the manger<br/>" +
			"In hallowed light<br/>" +
			"A star throws its beam<br/>" +
			"On this holiest sight<br/>" +
			"<br/>" +
			"In clean swaddling clothes<br/>" +
			"Lies the Heavenly child<br/>" +
			"More Lovely than angels<br/>" +
			"This baby so mild<br/>" +
			"<br/>" +
			"O there lies the Christ-Child<br/>" +
			"on hay and on straw<br/>" +
			"The Shepherds are kneeling<br/>" +
			"Before Him with awe<br/>" +
			"<br/>" +
			"And Mary and Joseph<br/>" +
			"Smile on him with love<br/>" +
			"While angels are singing<br/>" +
			"sweet songs from above<br/>",

			"<br/>Silent night, holy night<br/>" +
			"All is calm, all is bright<br/>" +
			"Round yon Virgin Mother and Child<br/>" +
			"Holy Infant so tender and mild<br/>" +
			"Sleep in heavenly peace<br/>" +
			"Sleep in heavenly peace<br/>" +
			"<br/>" +
			"Silent night, holy night<br/>" +
			"Son of God, love's pure light<br/>" +
			"Radiant beams from Thy holy face<br/>" +
			"With the dawn of redeeming grace<br/>" +
			"Jesus, Lord, at Thy birth<br/>" +
			"Jesus, Lord, at Thy birth<br/>",

			"<br/>We three kings of Orient are<br/>" +
			"Bearing gifts we traverse afar<br/>" +
			"Field and fountain, moor and mountain<br/>" +
			"Following yonder star<br/>" +
			"<br/>" +
			"O Star of wonder, star of night<br/>" +
			"Star with royal beauty bright<br/>" +
			"Westward leading, still proceeding<br/>" +
			"Guide us to thy Perfect Light<br/>" +
			"<br/>" +
			"Glorious now behold Him arise<br/>" +
			"King and God and Sacrifice<br/>" +
			"Alleluia, Alleluia<br/>" +
			"Earth to heav'n replies<br/>" +
			"<br/>" +
			"O Star of wonder, star of night<br/>" +
			"Star with royal beauty bright<br/>" +
			"Westward leading, still proceeding<br/>" +
			"Guide us to thy Perfect Light<br/>",

			"<br/>Angels we have heard on high<br/>" +
			"Sweetly singing o'er the plains.<br/>" +
			"And the mountains in reply<br/>" +
			"Echoing their joyous strains<br/>" +
			"<br/>" +
			"Gloria, in excelsis Deo!<br/>" +
			"Gloria, in excelsis Deo!<br/>" +
			"<br/>" +
			"Come to Bethlehem and see<br/>" +
			"Him Whose birth the angels sing<br/>" +
			"Come, adore on bended knee<br/>" +
			"Christ the Lord, the newborn King.<br/>" +
			"<br/>" +
			"Gloria, in excelsis Deo!<br/>" +
			"Gloria, in excelsis Deo!<br/>" +
			"In excelsis Deo!<br/>",

			"<br/>On the first day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"A Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the second day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the third day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the fourth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the fifth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the sixth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the seventh day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the eighth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Eight Maids a Milking<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the ninth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Nine Ladies Dancing<br/>" +
			"Eight Maids a Milking<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the tenth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Ten Lords a Leaping<br/>" +
			"Nine Ladies Dancing<br/>" +
			"Eight Maids a Milking<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the eleventh day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"Eleven Pipers Piping<br/>" +
			"Ten Lords a Leaping<br/>" +
			"Nine Ladies Dancing<br/>" +
			"Eight Maids a Milking<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>" +
			"<br/>" +
			"On the twelfth day of Christmas<br/>" +
			"my true love sent to me :<br/>" +
			"12 Drummers Drumming<br/>" +
			"Eleven Pipers Piping<br/>" +
			"Ten Lords a Leaping<br/>" +
			"Nine Ladies Dancing<br/>" +
			"Eight Maids a Milking<br/>" +
			"Seven Swans a Swimming<br/>" +
			"Six Geese a Laying<br/>" +
			"Five Golden Rings<br/>" +
			"Four Calling Birds<br/>" +
			"Three French Hens<br/>" +
			"Two Turtle Doves<br/>" +
			"And a Partridge in a Pear Tree<br/>",

			"<br/>Away in a manger<br/>" +
			"No crib for His bed<br/>" +
			"The little Lord Jesus<br/>" +
			"Laid down His sweet head<br/>" +
			"<br/>" +
			"The stars in the bright sky<br/>" +
			"Looked down where He lay<br/>" +
			"The little Lord Jesus<br/>" +
			"Asleep on the hay<br/>" +
			"<br/>" +
			"The cattle are lowing<br/>" +
			"The poor Baby wakes<br/>" +
			"But little Lord Jesus<br/>" +
			"No crying He makes<br/>" +
			"<br/>" +
			"I love Thee, Lord Jesus<br/>" +
			"Look down from the sky<br/>" +
			"And stay by my side<br/>" +
			"'Til morning is nigh<br/>" +
			"<br/>" +
			"Be near me, Lord Jesus<br/>" +
			"I ask Thee to stay<br/>" +
			"Close by me forever<br/>" +
			"And love me I pray<br/>" +
			"<br/>" +
			"Bless all the dear children<br/>" +
			"In Thy tender care<br/>" +
			"And take us to heaven<br/>" +
			"To live with Thee there<br/>" +
			"And take us to heaven<br/>" +
			"To live with Thee there<br/>",

			"<br/>Hai mari, berhimpun dan bersukaria!<br/>" +
			"Hai mari semua ke Betlehem!<br/>" +
			"Lihat yang lahir, Raja Balasorga!<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"<br/>" +
			"Terang yang ilahi, Allah yang sejati<br/>" +
			"t'lah turun menjadi manusia.<br/>" +
			"Allah sendiri dalam rupa insan!<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"<br/>" +
			"Hai para malaikat, angkatlah suaramu<br/>" +
			"biduan sorgawi, bernyanyilah!<br/>" +
			"Muliakanlah Allah, Bapa dalam sorga!<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>" +
			"Sembah dan puji Dia, Tuhanmu!<br/>",

			"<br/>Kita Rayakan Natal, Haleluya<br/>" +
			"Mari sambut sang Raja, Haleluya<br/>" +
			"Juru Selamat telah datang, Haleluya<br/>" +
			"Menebus kita semua, Haleluya<br/>" +
			"<br/>" +
			"Kita Rayakan Natal, Haleluya<br/>" +
			"Mari sambut sang Raja, Haleluya<br/>" +
			"Juru Selamat telah datang, Haleluya<br/>" +
			"Menebus dosa kita, Haleluya<br/>" +
			"<br/>" +
			"Kita Rayakan Natal, Haleluya<br/>" +
			"Mari sambut sang Raja, Haleluya<br/>" +
			"Juru Selamat telah datang, Haleluya<br/>" +
			"Menebus kita semua, Haleluya<br/>" +
			"<br/>" +
			"Haleluya, Haleluya<br/>" +
			"Haleluya, Haleluya<br/>" +
			"Haleluya, Heyy!!<br/>" +
			"<br/>" +
			"Kita Rayakan Natal, Haleluya<br/>" +
			"Mari sambut sang Raja, Haleluya<br/>" +
			"Juru Selamat telah datang, Haleluya<br/>" +
			"Menebus kita semua, Haleluya<br/>" +
			"<br/>" +
			"Kita Rayakan Natal, Haleluya<br/>" +
			"Mari sambut sang Raja, Haleluya<br/>" +
			"Juru Selamat telah datang, Haleluya<br/>" +
			"Menebus kita semua, Haleluya<br/>",

			"<br/>Raja mulia dari surga telah datang<br/>" +
			"Kes’lamatan dari Allah dinyatakan<br/>" +
			"Bumi bersorak, alam bersuka<br/>" +
			"Nyanyi angkat pujian<br/>" +
			"<br/>" +
			"T’lah datang Yesus jurus’lamat dunia<br/>" +
			"T’lah datang Yesus penebus kita<br/>" +
			"T’lah datang Dia yang berkussa s’lamanya<br/>" +
			"Yesus Tuhan kita<br/>",

			"<br/>Malam yang indah<br/>" +
			"Cahya bintang terang<br/>" +
			"Terdengar nyanyian sorga<br/>" +
			"Menyambut penebus<br/>" +
			"<br/>" +
			"Di malam Natal<br/>" +
			"Penuh bahagia<br/>" +
			"Semua kesukaan datang<br/>" +
			"Di malam Natal Kudus<br/>" +
			"<br/>" +
			"#Reff:<br/>" +
			"Selamat Natal Papa dan Mama<br/>" +
			"Selamat Natal teman semua<br/>" +
			"Damailah semua di malam ini<br/>" +
			"Dan puji dia yang telah datang<br/>",

			"<br/>O Holy night<br/>" +
			"the stars are brightly shining<br/>" +
			"It is the night<br/>" +
			"of the dear Savior's birth<br/>" +	
			"<br/>" +
			"Long lay the world<br/>" +
			"in sin and error pining<br/>" +
			"'Til He appeared<br/>" +
			"and the soul felt its worth<br/>" +
			"<br/>" +
			"A thrill of hope<br/>" +
			"the weary world rejoices<br/>" +
			"For yonder breaks<br/>" +
			"a new and glorious morn<br/>" +
			"<br/>" +
			"Fall on your knees<br/>" +
			"O hear the angel voices<br/>" +
			"O night divine!<br/>" +
			"O night when Christ was born<br/>" +
			"O night divine!<br/>" +
			"O night, O night divine!<br/>" +
			"<br/>" +
			"Fall on your knees<br/>" +
			"O hear the angel voices<br/>" +
			"O night divine!<br/>" +
			"O night when Christ was born<br/>" +
			"O night divine!<br/>" +
			"O night, O night divine!<br/>",

			"<br/>The first Noel<br/>" +
			"the angels did say<br/>" +
			"Was to certain poor shepherds<br/>" +
			"in fields as they lay<br/>" +
			"<br/>" +
			"In fields where they<br/>" +
			"lay keeping their sheep<br/>" +
			"On a cold winter's night<br/>" +
			"that was so deep<br/>" +
			"<br/>" +
			"Noel, Noel<br/>" +
			"Noel, Noel<br/>" +
			"Born is the King of Israel<br/>" +
			"<br/>" +
			"They looked up<br/>" +
			"and saw a star<br/>" +
			"Shining in the East<br/>" +
			"beyond them far<br/>" +
			"<br/>" +
			"And to the earth<br/>" +
			"it gave great light<br/>" +
			"And so it continued<br/>" +
			"both day and night<br/>" +
			"<br/>" +
			"Noel, Noel<br/>" +
			"Noel, Noel<br/>" +
			"Born is the King of Israel<br/>",

			"<br/>O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy leaves are so unchanging<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy leaves are so unchanging<br/>" +
			"<br/>" +
			"Not only green when summer's here<br/>" +
			"But also when 'tis cold and drear<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy leaves are so unchanging<br/>" +
			"<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Much pleasure thou can't give me<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Much pleasure thou can't give me<br/>" +
			"<br/>" +
			"How often has the Christmas tree<br/>" +
			"Afforded me the greatest glee!<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Much pleasure thou can't give me<br/>" +
			"<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy candles shine so brightly!<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy candles shine so brightly!<br/>" +
			"<br/>" +
			"From base to summit, gay and bright<br/>" +
			"There's only splendor for the sight<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"Thy candles shine so brightly!<br/>" +
			"<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"How richly God has decked thee!<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"How richly God has decked thee!<br/>" +
			"<br/>" +
			"Thou bidst us true and faithful be<br/>" +
			"And trust in God unchangingly<br/>" +
			"O Christmas Tree! O Christmas Tree!<br/>" +
			"How richly God has decked thee!<br/>",

			"<br/>Ave Maria, gratia plena<br/>" +
			"Sancta Maria gratia<br/>" +
			"Ave Maria, mater Dei<br/>" +
			"Maria, ora pro nobis<br/>" +
			"Maria, pro nobis<br/>" +
			"<br/>" +
			"Ave Maria, mater Dei<br/>" +
			"Maria, ora pro nobis<br/>" +
			"Maria, pro nobis<br/>" +
			"<br/>" +
			"Ora, ora<br/>" +
			"Ora pro nobis<br/>" +
			"<br/>" +
			"Ave Maria, gratia plena<br/>" +
			"Sancta Maria gratia<br/>" +
			"Ave Maria, mater Dei<br/>" +
			"Maria, ora pro nobis<br/>" +
			"Maria, pro nobis<br/>",

			"<br/>Malam Sunyi Senyap<br/>" +
			"Bintang-Bintang Cemerlang<br/>" +
			"T'lah Terdengar Suara<br/>" +
			"Bawa Kabar Senang<br/>" +
			"<br/>" +
			"Yesus Juru S'lamat<br/>" +
			"Datang Di Bethlehem<br/>" +
			"Yesus Juru S'lamat<br/>" +
			"Datang Di Bethlehem<br/>" +
			"<br/>" +
			"Malam Sunyi Senyap<br/>" +
			"Terkejutlah Gembala<br/>" +
			"Lihat Cah'ya Besar<br/>" +
			"Dengar Warta Gema<br/>" +
			"<br/>" +
			"#Reff:<br/>" +
			"Yesus Juru S'lamat<br/>" +
			"Datang Di Bethlehem<br/>" +
			"Yesus Juru S'lamat<br/>" +
			"Datang Di Bethlehem<br/>",
			
			"<br/>Sungguh bahagia kita bersama<br/>" +
			"Hari yang terindah kita rayakan bersama<br/>" +
			"Hari Natal yang penuh karunia<br/>" +
			"S’bab Dia telah lahir bagi kita<br/>" +
			"<br/>" +
			"Sungguh bahagia kita bersama<br/>" +
			"Hari sukacita kita rayakan bersama<br/>" +
			"Hari Natal penuh dengan makna<br/>" +
			"S’bab Dia telah lahir bagi kita<br/>" +
			"<br/>" +
			"Marilah bersama<br/>" +
			"Nyanyikan pujian s’bab Dia lahir bagi kita<br/>" +
			"Bukti janjiNya yang kekal pada kita<br/>" +
			"Inilah waktunya<br/>" +
			"Di hari yang penuh makna<br/>" +
			"Beri hidup kita hanya padaNya s’lamanya<br/>" +
			"<br/>" +
			"Dia lahir ke dunia untuk kita semua<br/>" +
			"Yang percaya kepadaNya<br/>" +
			"<br/>" +
			"Hari Natal penuh dengan makna<br/>" +
			"S’bab Dia telah lahir bagi kita<br/>" +
			"<br/>" +
			"Marilah bersama<br/>" +
			"Nyanyikan pujian s’bab Dia lahir bagi kita<br/>" +
			"Bukti janjiNya yang kekal pada kita<br/>" +
			"Inilah waktunya<br/>" +
			"Di hari yang penuh makna<br/>" +
			"Beri hidup kita hanya padaNya s’lamanya<br/>" +
			"<br/>" +
			"Marilah bersama<br/>" +
			"Nyanyikan pujian s’bab Dia lahir bagi kita<br/>" +
			"Bukti janjiNya yang kekal pada kita<br/>" +
			"Inilah waktunya<br/>" +
			"Di hari yang penuh makna<br/>" +
			"Beri hidup kita hanya padaNya s’lamanya<br/>" +
			"<br/>" +
			"Hanya padaNya s’lamanya<br/>" +
			"Hanya padaNya s’lamanya<br/>",

			"<br/>I'm dreaming of a white Christmas<br/>" +
			"Just like the ones I used to know<br/>" +
			"Where the treetops glisten,<br/>" +
			"and children listen<br/>" +
			"To hear sleigh bells in the snow<br/>" +
			"the snow<br/>" +
			"<br/>" +
			"I'm dreaming of a white Christmas<br/>" +
			"With every Christmas card I write<br/>" +
			"May your days be merry and bright<br/>" +
			"And may all your Christmases be white<br/>" +
			"Christmases be white<br/>",

			"<br/>Malam kudus sunyi senyap<br/>" +
			"dunia terlelap<br/>" +
			"hanya dua berjaga terus<br/>" +
			"ayah bunda mesra dan kudus<br/>" +
			"anak tidur tenang<br/>" +
			"anak tidur tenang<br/>" +
			"<br/>" +
			"Malam kudus Kurnia dan<br/>" +
			"berkat tercermin<br/>" +
			"bagi kami terus<br/>" +
			"di wajah Mu Anak kudus<br/>" +
			"cinta kasih kekal<br/>" +
			"cinta kasih kekal<br/>" +
			"<br/>" +
			"cinta kasih kekal<br/>" +
			"cinta kasih kekal<br/>" +
			"cinta kasih kekal<br/>",

			"<br/>Gita sorga bergema, Lahir Raja mulia!<br/>" +
			"Damai dan sejahtera turun dalam dunia<br/>" +
			"Bangsa-bangsa, bangkitlah<br/>" +
			"Permaklumkan segera<br/>" +
			"Kabar baik cemerlang<br/>" +
			"Lahir Kristus sang terang<br/>" +
			"Gita sorga bergema, Lahir Raja mulia!<br/>" +
			"<br/>" +
			"Raja Damai yang besar<br/>" +
			"Surya Hidup yang benar<br/>" +
			"Menyembuhkan dunia<br/>" +
			"Di naungan sayapNya<br/>" +
			"Tak memandang diriNya<br/>" +
			"Bahkan maut dit'rimaNya<br/>" +
			"Lahir untuk memberi hidup baru abadi!<br/>" +
			"Gita sorga bergema, Lahir Raja mulia!<br/>",
	
	        };

	    /**
	     * Raw audio resources in the same order as heading and lyrics; playlist[position] is the
	     * track played for the selected position.
	     */
	    public static int[] playlist = {
    	R.raw.a01, R.raw.a02, R.raw.a03, R.raw.a04, R.raw.a05,
    	R.raw.a06, R.raw.a07, R.raw.a08, R.raw.a09, R.raw.a10, 
    	R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15,
    	R.raw.a16, R.raw.a17, R.raw.a18, R.raw.a19, R.raw.a20,
    	R.raw.a21, R.raw.a22, R.raw.a23, R.raw.a24, R.raw.a25,
    	R.raw.a26, R.raw.a27, R.raw.a28, R.raw.a29, R.raw.a30
	    };
	    
	    
	    /**
	     * Ad banner from the layout; it gets one default request at the end of onCreate.
	     */
	    private AdView ads;	
		/**
		 * Runs the setup in one pass: first fonts and views, then the song picked by the intent
		 * extra, then the player, whose playback begins before any listener is attached, then the
		 * listeners, and the ad request last.
		 */
		@Override
        protected void onCreate(Bundle savedInstanceState) {
                
                super.onCreate(savedInstanceState);
                
                // The layout must contain every id looked up below, since findViewById gives null
                // for a missing one and the next setTypeface or listener call would then throw.
                setContentView(R.layout.level01);
                // Final so the share listener can capture it; it gives a 100 ms buzz on each share
                // tap.
                final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                // The three fonts are loaded from the app's assets folder by file name: titleFont
                // goes to the song heading, appTitleFont to judul and lyricsFont to the lyrics.
                Typeface titleFont = Typeface.createFromAsset(getAssets(), "myriadbold.otf");
                Typeface appTitleFont = Typeface.createFromAsset(getAssets(), "med.ttf");
                Typeface lyricsFont = Typeface.createFromAsset(getAssets(), "myriad.otf");
                title = findViewById(R.id.title);
                title.setTypeface(titleFont);
                song = findViewById(R.id.lev1);
                song.setTypeface(lyricsFont);
                judul = findViewById(R.id.txtTitleApp);
                judul.setTypeface(appTitleFont);
                starttime = findViewById(R.id.starttimer);
                endtime = findViewById(R.id.endtimer);
                seekbar = findViewById(R.id.seekBar1);
                // The ImageView with id imgAbout serves as the play/pause button; wirePlayButton
                // attaches its handler.
                play = findViewById(R.id.imgAbout);
                               
                // getExtras returns null when the intent carries no extras, and the next line
                // would then throw. If extras exist but lack "position", getInt returns 0 and the
                // first song opens.
                Bundle extras = getIntent().getExtras();
                position = extras.getInt("position");

                // fromHtml followed by toString keeps only the plain text and drops any spans. An
                // index outside 0 to 29 throws here, before the player is made.
                title.setText(Html.fromHtml(heading[position]).toString());
                
                // Each <br/> becomes a line break, so the lyrics show one sung line per row, and
                // this same text is what the share button sends.
                song.setText(Html.fromHtml(lyrics[position]).toString());
                
                share = findViewById(R.id.rateme);
                
                // create returns a player that is already prepared, so start can follow at once
                // with no prepare call.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), playlist[position]);
                
                
                // Playback begins as soon as the screen opens, before any button is tapped.
                mediaPlayer.start();
        		// With looping on, the track restarts from the top when it ends, so the position
        		// read by the progress loop wraps back to zero and the bar jumps back to the
        		// start.
        		mediaPlayer.setLooping(true);
        		// The total length, the seek range and the progress loop are set as playback
        		// starts too, so the seek bar and both time labels work before the first tap.
        		mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
        		// Example: 247,500 ms gives minutes 247500/60000 = 4 and seconds 247 % 60 = 7,
        		// shown as "04.07".
        		endtime.setText(String.format("%02d.%02d", (mediaFileLengthInMilliseconds/60000)%60,
        				(mediaFileLengthInMilliseconds/1000)%60));
        		seekbar.setMax(mediaFileLengthInMilliseconds);
        		// Starts the progress loop. It posts only when the player reports playing, which
        		// holds here because start was just called.
        		SeekBarProgressUpdater();
        		        		
        		// Attached after playback has started, so the first tap on the button pauses.
        		wirePlayButton();

                // On each touch event, seeks the player to wherever the bar's progress stands, but
                // only while playing. While paused, a drag moves only the thumb; the player keeps
                // its position, and the first tick after resuming moves the bar back to it.
                seekbar.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                            if (mediaPlayer.isPlaying()) {
                                    SeekBar sb = (SeekBar) v;
                                    int playPositionInMilliseconds = sb.getProgress();
                                    mediaPlayer.seekTo(playPositionInMilliseconds);
                                   
                            }
                            // Returning false passes the event on to the SeekBar's own handling,
                            // which moves the thumb and updates its progress; returning true would
                            // freeze the bar under the finger.
                            return false;
                    }
            });
            this.mediaPlayer
                            .setOnBufferingUpdateListener(new OnBufferingUpdateListener() {

                                    @Override
                                    public void onBufferingUpdate(MediaPlayer mp,
                                                    int percent) {
                                    	seekbar.setSecondaryProgress(percent);
                                         
                                    }
                            });
            // Switches the button back to its play icon when the player reports that the track has
            // finished.
            this.mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    	play.setImageResource(R.drawable.play_btn);
                    }
            });
            
    		
    		// Sends the song as plain text: the heading, a newline, then the lyrics exactly as
    		// shown on screen.
    		share.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				// The short buzz confirms the tap before the chooser opens.
    				vibe.vibrate(100);
    				Intent sendIntent = new Intent();
    				// ACTION_SEND with type text/plain lets any app that accepts plain text appear
    				// in the chooser, and createChooser shows that list on every tap.
    				sendIntent.setAction(Intent.ACTION_SEND);
    				sendIntent.setType("text/plain");
    				// Example: for position 3 the text starts with "JOY TO THE WORLD" on its own
    				// line, followed by the lyrics with their line breaks.
    				sendIntent.putExtra(Intent.EXTRA_TEXT, title.getText()+"\n"+song.getText());
    				startActivity(Intent.createChooser(sendIntent, "Share via"));
    			}
    		});
                
                // The ad is requested last, after the song is already playing and every listener
                // is attached.
                ads = findViewById(R.id.ads);
    	    	ads.loadAd(new AdRequest.Builder().build());

	}
        /**
         * Tears down in an order that keeps the loop away from a released player: stop, release,
         * drop the reference, then cancel the pending tick. All of this runs on the main thread,
         * the same thread the handler posts to, so no tick can run between these lines.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            mediaPlayer.stop();
            // release frees the player's native resources, and the object cannot be used after
            // that, hence the null on the next line.
            mediaPlayer.release();
            mediaPlayer = null;    
        	// Without this, a tick posted up to 100 ms earlier would still run and call isPlaying
        	// on the null player.
        	handler.removeCallbacks(progressUpdate);
        	
            
        }

        /**
         * Attaches the play button's toggle and is called once from onCreate. Each tap refreshes
         * the length, the end label and the bar range, flips between playing and paused, and then
         * either restarts the progress loop or lets it end.
         */
        public void wirePlayButton(){
        	play.setOnClickListener(new OnClickListener() {
				
        		@Override
				public void onClick(View v) {
					mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // gets the song length in milliseconds
	                   
		               // seconds is whole seconds within the minute; the % 60 on minutes drops any
		               // hours. For a 185,000 ms track, seconds is 5 and minutes is 3. The
		               // label reads "03.05": both get two digits at least.
		               int seconds = (mediaFileLengthInMilliseconds/1000)%60;
		               int minutes = (mediaFileLengthInMilliseconds/60000)%60;
	                   endtime.setText(String.format("%02d.%02d", minutes, seconds));
	                    
	                   // Progress is kept in milliseconds, so the value read from the bar can go
	                   // straight to seekTo in the touch listener. The range, the end time and the
	                   // progress loop are set here on each tap, and in onCreate as playback first
	                   // starts.
	                   seekbar.setMax(mediaPlayer.getDuration());
				      // The current state decides the action: a paused player starts and shows the
				      // pause icon, and a playing one pauses.
				      if(!mediaPlayer.isPlaying()){
					   mediaPlayer.start();
					   play.setImageResource(R.drawable.pause_btn);
					   // Stops the blinking that was set up on pause, so the elapsed label stays
					   // steady during playback.
					   starttime.clearAnimation();


				   }else {
						// Pausing makes isPlaying false, so the pending tick runs once more, posts
						// nothing further and the loop ends by itself.
						mediaPlayer.pause();
						
						// Fades the elapsed label from fully transparent to fully opaque. With
						// infinite repeats and the default restart mode, each cycle jumps back to
						// transparent, so the label blinks for as long as playback stays paused.
						AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
				        anim.setDuration(1000); //You can manage the blinking time with this parameter
				        anim.setStartOffset(20);
				        anim.setRepeatCount(Animation.INFINITE);
				        starttime.startAnimation(anim);
				      
						// The play icon shows that the next tap resumes playback.
						play.setImageResource(R.drawable.play_btn);
					
				   }

				   // After a start, this begins a new loop and replaces any pending tick; after a
				   // pause it posts nothing, because isPlaying is false.
				   SeekBarProgressUpdater();
	           
				}
			
        	});
        }
        /**
         * One step of the progress loop. If the player is playing, it moves the bar to the current
         * position and posts a runnable that, 100 ms later, calls this method again and then
         * writes the elapsed label. When the player is not playing it does nothing, which is how
         * the loop stops.
         */
        private void SeekBarProgressUpdater() {

        	if(mediaPlayer.isPlaying()){
                    // A tick still pending from before a pause is removed first, so only one chain
                    // runs and progressUpdate always names its one pending runnable. onDestroy
                    // relies on that to cancel it.
                    handler.removeCallbacks(progressUpdate);
                    // The runnable keeps no state of its own; each run reads the player again, so
                    // it follows seeks and loop restarts.
                    progressUpdate = new Runnable() {
                    public void run() {


                            // Called first so that the next tick is posted and the bar moved
                            // before the label is written. The call replaces progressUpdate while
                            // this runnable is still running, but this one has already left the
                            // queue, so the removeCallbacks inside does not touch it.
                            SeekBarProgressUpdater();

                            // Same formatting as the end time: at 65,000 ms this gives minutes 1
                            // and seconds 5, shown as "01.05".
                            int seconds = (mediaPlayer.getCurrentPosition()/1000)%60;
                            int minutes = (mediaPlayer.getCurrentPosition()/60000)%60;
                            starttime.setText(String.format("%02d.%02d", minutes, seconds));
                           

                            }
                    };

                    // Progress in milliseconds matches the maximum taken from getDuration, so a
                    // position of 30,000 ms on a 120,000 ms track puts the thumb a quarter of the
                    // way along.
                    seekbar.setProgress(mediaPlayer.getCurrentPosition());
                    // A 100 ms gap between ticks gives about ten updates a second while playing.
                    handler.postDelayed(progressUpdate,100);

                }

    	}              

}
