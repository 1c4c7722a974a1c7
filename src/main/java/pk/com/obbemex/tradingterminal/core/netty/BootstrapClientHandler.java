/*
 * Netty inbound handler that logs every message read from the channel and stores the text of
 * non-server messages to its BootstrapClient's feedStr. When the channel goes inactive, it
 * schedules bootstrapClient.connection() one second later on the same event loop. A dropped link
 * therefore keeps retrying through the BootstrapClient the handler was built with.
 */
package pk.com.obbemex.tradingterminal.core.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.EventLoop;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import pk.com.obbemex.tradingterminal.core.link.BootstrapClient;

public class BootstrapClientHandler extends ChannelInboundHandlerAdapter {

	private static final Logger logger = Logger.getLogger(BootstrapClientHandler.class.getName());
	private BootstrapClient bootstrapClient;
    
    public BootstrapClientHandler(BootstrapClient bootstrapClient) {
        this.bootstrapClient = bootstrapClient;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        try {
            // Messages beginning with "[Server] -" are only logged and never reach feedStr.
            if(!msg.toString().startsWith("[Server] -")) {
                logger.log(Level.INFO, "Incomming : " + msg.toString());
                // The message follows any text the link has not yet taken.
                synchronized (bootstrapClient) {
                    bootstrapClient.feedStr = bootstrapClient.feedStr == null ? msg.toString() : bootstrapClient.feedStr + msg;
                }
            }
            else
                logger.log(Level.INFO, msg.toString());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception: " + e);
        }
    }

    @Override
    public void channelInactive(final ChannelHandlerContext ctx) throws Exception {
        final EventLoop eventLoop = ctx.channel().eventLoop();
        // The delay runs on the channel's own event loop, so the handler does not block while
        // waiting.
        eventLoop.schedule(new Runnable() {
            @Override
            public void run() {
                logger.log(Level.INFO, "reconnect");
                bootstrapClient.connection();
            }
        }, 1L, TimeUnit.SECONDS);
        super.channelInactive(ctx);
    }

}
