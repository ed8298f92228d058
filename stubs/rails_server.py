# Stand-in for the Rails application: the RESTful XML calls on EDM entities, kept in memory.
import base64, itertools, re, sys
import xml.etree.ElementTree as ET
from http.server import HTTPServer, BaseHTTPRequestHandler
from xml.sax.saxutils import escape

NS = ' xmlns="http://www.cydavik.com/poweriq/integration/types"'
AUTHORIZATION = 'Basic ' + base64.b64encode(sys.argv[2].encode()).decode()
entities = {}
ids = itertools.count(1)


def entity(stored, ns=''):
    return '<edmEntity%s>%s</edmEntity>' % (ns, ''.join('<%s>%s</%s>' % (k, escape(v), k) for k, v in stored.items()))


def many(found):
    return '<edmEntities%s>%s</edmEntities>' % (NS, ''.join(entity(e) for e in found))


class Rails(BaseHTTPRequestHandler):
    def call(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        resource, id, member = re.match(r'/(\w+)(?:/(\d+))?(?:/(\w+))?\.xml$', self.path).groups()
        key = (resource, id)
        if self.headers.get('Authorization') != AUTHORIZATION:
            return self.answer(401, '')
        if id and key not in entities:
            return self.answer(404, '')
        if self.command == 'GET' and member == 'children':
            return self.answer(200, many(e for e in entities.values() if e.get('parentId') == id))
        if self.command in ('GET', 'DELETE'):
            return self.answer(200, entity(entities[key] if self.command == 'GET' else entities.pop(key), NS))
        sent = {e.tag.split('}')[-1]: e.text or '' for e in ET.fromstring(body)}
        if member == 'find':
            return self.answer(200, many(e for (r, _), e in entities.items() if r == resource and sent.items() <= e.items()))
        if self.command == 'POST':
            key = (resource, str(next(ids)))
            entities[key] = {'type': sent.pop('type', ''), 'id': key[1]}
        entities[key].update(sent, id=key[1])
        self.answer(200, entity(entities[key], NS))

    do_GET = do_POST = do_PUT = do_DELETE = call

    def answer(self, status, text):
        self.send_response(status)
        self.end_headers()
        self.wfile.write(text.encode())


server = HTTPServer(('localhost', int(sys.argv[1])), Rails)
print('http://localhost:%d' % server.server_port, flush=True)
server.serve_forever()
