[
{"code":"IPL","name":"Indian Premier League","murl":"http://www.matchfeed.example/img/ipl.png","mbets":"3"},
{"code":"BBL","name":"Big Bash League","murl":"http://www.matchfeed.example/img/bbl.png","mbets":"2"}
]
