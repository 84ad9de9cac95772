#!/usr/bin/env python3
"""Stand-in for the channel's public web preview (t.me/s/<channel>), for runs and tests on this machine.

Serves, on 127.0.0.1, the posts of a plain text file in the page format that Repo reads: GET /s/<channel>
gives the newest PAGE posts, ?before=<id> the PAGE posts older than that id, oldest first; another
channel gets 404. The file is read again on every request, so posts can be added while it runs.

Post file: blocks separated by a blank line; a block's first line is "<id> <time>", the rest its text.
<time> is ISO 8601 with offset, or "-<hours>h" (that many hours before the server started).

Usage: server.py POSTS_FILE [PORT]  (port 0 or none: a free one). Prints the port on its first line.
"""
import datetime, html, http.server, sys, urllib.parse

CHANNEL = "EmpresaElectricaDeLaHabana"
PAGE = 20
STARTED = datetime.datetime.now(datetime.timezone.utc)


def load(path):
    posts = []
    for block in open(path, encoding="utf-8").read().split("\n\n"):
        lines = block.strip("\n").split("\n")
        if not lines or not lines[0].strip():
            continue
        pid, when = lines[0].split(None, 1)
        when = when.strip()
        if when.startswith("-") and when.endswith("h"):
            t = STARTED - datetime.timedelta(hours=float(when[1:-1]))
        else:
            t = datetime.datetime.fromisoformat(when)
        posts.append((int(pid), t.replace(microsecond=0), "\n".join(lines[1:])))
    return sorted(posts)


def render(posts):
    out = ['<html><body><section class="tgme_channel_history js-message_history">']
    for pid, t, text in posts:
        body = html.escape(text).replace("\n", "<br/>")
        out.append(
            f'<div class="tgme_widget_message_wrap js-widget_message_wrap"><div class="tgme_widget_message js-widget_message" '
            f'data-post="{CHANNEL}/{pid}"><div class="tgme_widget_message_text js-message_text" dir="auto">{body}</div>'
            f'<div class="tgme_widget_message_footer"><a class="tgme_widget_message_date" href="https://t.me/{CHANNEL}/{pid}">'
            f'<time datetime="{t.isoformat()}" class="time">{t.strftime("%H:%M")}</time></a></div></div></div>')
    out.append("</section></body></html>")
    return "\n".join(out).encode("utf-8")


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        url = urllib.parse.urlparse(self.path)
        if url.path.rstrip("/").lower() != "/s/" + CHANNEL.lower():
            self.send_error(404)
            return
        posts = load(self.server.posts)
        before = urllib.parse.parse_qs(url.query).get("before")
        if before:
            posts = [p for p in posts if p[0] < int(before[0])]
        data = render(posts[-PAGE:])
        self.send_response(200)
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = http.server.ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 0), Handler)
    server.posts = sys.argv[1]
    print(server.server_address[1], flush=True)
    server.serve_forever()
