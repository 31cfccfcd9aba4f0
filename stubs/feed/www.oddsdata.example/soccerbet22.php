[
{"league":"IPL","bet":"Mumbai to win","betresult":"Won","murl":"http://www.oddsdata.example/img/1.png","bettype":"Match Winner","match":"Mumbai v Chennai","stake":"5","betodds":"1.90","mdate":"2026-04-02","betdesc":"Home side in form"},
{"league":"IPL","bet":"Over 320 runs","betresult":"Lost","murl":"http://www.oddsdata.example/img/2.png","bettype":"Total Runs","match":"Delhi v Punjab","stake":"3","betodds":"1.85","mdate":"2026-04-03","betdesc":"Flat pitch"},
{"league":"IPL","bet":"Kolkata to win","betresult":"Pending","murl":"http://www.oddsdata.example/img/3.png","bettype":"Match Winner","match":"Kolkata v Rajasthan","stake":"4","betodds":"2.10","mdate":"2026-04-09","betdesc":"Spin-friendly ground"},
{"league":"BBL","bet":"Sixers to win","betresult":"Won","murl":"http://www.oddsdata.example/img/4.png","bettype":"Match Winner","match":"Sixers v Stars","stake":"2","betodds":"2.00","mdate":"2026-01-10","betdesc":"Strong batting order"}
]
