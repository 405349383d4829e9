/*
 * Shows the chat sender a configured title when their message contains a configured phrase. Each
 * message is lowercased and searched for the phrase fields on Config_PlayerChat, and each match
 * sends the paired title through Title.sendTitle. Only the sender gets the title, and the chat
 * message itself is left unchanged.
 */
package mt.listener;

import mt.Config_PlayerChat;
import mt.MTitle;
import mt.Title;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

	public class PlayerChatListener implements Listener {


	    private MTitle plugin;
	    
	    /**
	     * An ordinary void method named like the class, not a constructor, so plugin stays null
	     * until something calls it after creating the listener.
	     */
	    public void MTitle(MTitle plugin){
	        this.plugin = plugin;
	    }

	    @EventHandler
	    public void pc(PlayerChatEvent e){
	        Player p = e.getPlayer();


	            // The first phrase takes precedence: when it matches, phrases 1 to 10 are never
	            // checked. Matching is by substring on the lowercased message, so phrase "hi"
	            // matches both "Hi there" and "this". A phrase with uppercase letters cannot
	            // match, and an empty phrase matches every message.
	            if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat)){
	                // The three numbers go unchanged to Title.sendTitle as its timing arguments.
	                Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title);
	            }else{
	            // Phrases 1 to 10 are tested independently, so a message containing several of
	            // them sends each matching title in turn, from 1 up to 10.
	            if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_1)){
	                Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_1);
                }
	            if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_2)){
	                Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_2);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_3)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_3);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_4)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_4);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_5)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_5);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_6)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_6);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_7)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_7);
                }  
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_8)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_8);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_9)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_9);
                }
                if(e.getMessage().toLowerCase().contains(Config_PlayerChat.chat_10)){
                    Title.sendTitle(p, 100, 100, 100, Config_PlayerChat.title_10);
	            } 
	            }
	        
	    }

	}
