/*
 * Stand-in for the Netty feed server BootstrapClient talks to, which is not part of this
 * repository: gzip streams of newline-ended lines both ways. It reads "login:" and "sub:" lines
 * ("sub:key,key," subscribes symbols, "sub:MBO,key" and "sub:MBP,key" ask for a symbol's depth),
 * and every half second sends one line holding, each ended by "END_MESSEGE,", the FEED records of
 * the subscribed symbols and the depth records asked for. Prices come from Market.
 */
package standin;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.compression.ZlibCodecFactory;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class NettyFeedServer {
	private final Market market;
	private final EventLoopGroup group = new NioEventLoopGroup();
	private final Channel server;

	public NettyFeedServer(Market market, int port) throws InterruptedException {
		this.market = market;
		server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
				.childHandler(new ChannelInitializer<SocketChannel>() {
					public void initChannel(SocketChannel channel) {
						channel.pipeline().addLast(ZlibCodecFactory.newZlibEncoder(ZlibWrapper.GZIP));
						channel.pipeline().addLast(ZlibCodecFactory.newZlibDecoder(ZlibWrapper.GZIP));
						channel.pipeline().addLast(new LineBasedFrameDecoder(80 * 1024));
						channel.pipeline().addLast(new StringDecoder());
						channel.pipeline().addLast(new StringEncoder());
						channel.pipeline().addLast(new Session());
					}
				}).bind(InetAddress.getLoopbackAddress(), port).sync().channel();
	}

	public int getPort() {
		return ((java.net.InetSocketAddress) server.localAddress()).getPort();
	}

	public void close() {
		group.shutdownGracefully();
	}

	/** One link's connection: what it subscribed to, sent on. */
	class Session extends SimpleChannelInboundHandler<String> {
		private final Set<String> keys = ConcurrentHashMap.newKeySet();
		private volatile String depth = "";

		public void channelActive(final ChannelHandlerContext context) {
			context.executor().scheduleAtFixedRate(() -> {
				StringBuilder line = new StringBuilder();
				for (String[] row : market.named(String.join("|", keys))) {
					line.append(market.feed(row)).append("END_MESSEGE,");
				}
				for (String[] row : market.named(depth)) {
					line.append(market.depth(row, depth.startsWith("MBO"))).append("END_MESSEGE,");
				}
				if (line.length() > 0) {
					context.writeAndFlush(line.append("\n").toString());
				}
			}, 500, 500, TimeUnit.MILLISECONDS);
		}

		protected void channelRead0(ChannelHandlerContext context, String line) {
			String request = line.startsWith("sub:") ? line.substring(4) : "";
			if (request.startsWith("MBO,") || request.startsWith("MBP,")) {
				depth = request;
			} else if (request.startsWith("UNSUB:")) {
				keys.removeAll(Arrays.asList(request.substring(6).split("\\|")));
			} else {
				keys.addAll(Arrays.asList(request.split(",")));
			}
		}
	}
}
