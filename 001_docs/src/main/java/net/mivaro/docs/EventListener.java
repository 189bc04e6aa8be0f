/*
 * Replaces the join broadcast with a system line: holders of noticias.admin get one saying
 * NoticiasES is active with /noticias, and all other players get a hint to use /noticias for news.
 */
package net.mivaro.docs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventListener
  implements Listener
{
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    // The two permission checks are exact opposites, so exactly one branch runs for each join.
    if (p.hasPermission("noticias.admin"))
    {
      e.setJoinMessage("\u00a7e" + p.getDisplayName() + " \u00a76Se unio al juego!");
      e.setJoinMessage("\u00a72[\u00a76Sistema\u00a72] \u00a7e" + p.getDisplayName() + " NoticiasES Activado: /noticias");
      e.getJoinMessage();
    }
    if (!p.hasPermission("noticias.admin"))
    {
      e.setJoinMessage("\u00a7e" + p.getDisplayName() + " \u00a76se unio al juego!!");
      e.setJoinMessage("\u00a72[\u00a76Sistema\u00a72] \u00a7eUtiliza '\u00a7b/noticias\u00a7e' para ver novedades!");
      e.getJoinMessage();
    }
  }
}
