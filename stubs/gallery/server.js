// Stand-in for the feed's image gallery server, which can't be had here: serves the placeholder
// images in ./images under /gallery/<fileName> on loopback port 1338 (the app's gallery_url setting).
// server/start.sh starts it with the Parse backend and server/stop.sh stops it.
const http = require('http');
const fs = require('fs');
const path = require('path');

const folder = path.join(__dirname, 'images');
const port = 1338;

http.createServer((req, res) => {
  const name = decodeURIComponent(new URL(req.url, 'http://localhost').pathname.replace(/^\/gallery\//, ''));
  const file = path.join(folder, path.basename(name));
  fs.readFile(file, (err, data) => {
    if (err || !req.url.startsWith('/gallery/')) {
      res.writeHead(404, { 'Content-Type': 'text/plain' });
      res.end('not found\n');
      return;
    }
    res.writeHead(200, { 'Content-Type': 'image/png', 'Content-Length': data.length });
    res.end(data);
  });
}).listen(port, '127.0.0.1', () => console.log(`gallery at http://127.0.0.1:${port}/gallery/ serving ${folder}`));
