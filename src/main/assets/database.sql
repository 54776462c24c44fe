-- Schema und Startdaten der App-Datenbank. Jede Anweisung endet ihre Zeile mit einem Semikolon.
CREATE TABLE Glossary (Stichwort TEXT PRIMARY KEY, Beschreibung TEXT);
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('BNC', 'Bajonett-Steckverbinder für Koaxialkabel (Bayonet Neill Concelman). In der Veranstaltungstechnik für Video-Signale (SDI, Composite) und Wordclock verwendet, meist in 75-Ohm-Ausführung.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Powerlock', 'Einpoliger, verriegelbarer Hochstrom-Steckverbinder für die mobile Energieverteilung bis 400 A oder 660 A. Die Farben kennzeichnen die Leiter, die Steckreihenfolge ist vorgeschrieben: zuerst Schutzleiter, dann Neutralleiter, dann die Phasen.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('powerCON', 'Verriegelbarer Gerätesteckverbinder für die Stromversorgung von Lautsprechern und Scheinwerfern. Blaue Buchse für den Eingang, graue für den Ausgang; powerCON TRUE1 darf unter Last getrennt werden.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('DMX', 'DMX512: digitales Steuerprotokoll für Lichttechnik. Ein Universum überträgt 512 Kanäle mit je 8 Bit über eine RS-485-Leitung mit XLR-5pol-Steckern.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('XLR', 'Verriegelbarer Rundsteckverbinder. 3-polig für symmetrische Audiosignale (Pin 1 Masse, Pin 2 heiss, Pin 3 kalt), 5-polig für DMX.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('CEE', 'Industriesteckverbinder nach IEC 60309. Blau für 230 V, rot für 400 V Drehstrom, gelb für 110 V; Grössen 16, 32, 63 und 125 A.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('dimmer', 'Gerät, das die Leistung einer Lichtquelle stufenlos regelt, bei Glühlampen meist per Phasenanschnitt.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Gobo', 'Schablone aus Metall oder Glas im Strahlengang eines Scheinwerfers, die ein Muster oder Logo projiziert.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Truss', 'Traverse aus Aluminium-Rohren, an der Scheinwerfer, Lautsprecher und Dekoration gehängt werden.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Line Array', 'Lautsprechersystem aus mehreren vertikal gekoppelten Elementen, das den Schall gerichtet und mit geringem Pegelverlust über grosse Distanzen abstrahlt.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Phantomspeisung', 'Versorgung von Kondensatormikrofonen mit 48 V Gleichspannung über die Signaladern eines symmetrischen Kabels.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Socapex', '19-poliger Multicore-Steckverbinder, der sechs Stromkreise mit Neutralleitern und Schutzleiter in einem Kabel führt.');
INSERT INTO Glossary (Stichwort, Beschreibung) VALUES ('Fresnel', 'Scheinwerfer mit Stufenlinse, dessen weicher Lichtkegel sich durch Verschieben der Lampe fokussieren lässt.');
CREATE TABLE ipratings (num TEXT PRIMARY KEY, description TEXT);
INSERT INTO ipratings (num, description) VALUES ('00', 'IP00
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('01', 'IP01
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('02', 'IP02
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('03', 'IP03
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('04', 'IP04
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('05', 'IP05
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('06', 'IP06
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('07', 'IP07
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('08', 'IP08
Erste Ziffer 0: kein Schutz gegen Berührung und Fremdkörper.
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('10', 'IP10
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('11', 'IP11
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('12', 'IP12
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('13', 'IP13
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('14', 'IP14
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('15', 'IP15
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('16', 'IP16
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('17', 'IP17
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('18', 'IP18
Erste Ziffer 1: Schutz gegen Fremdkörper ab 50 mm (Handrücken).
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('20', 'IP20
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('21', 'IP21
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('22', 'IP22
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('23', 'IP23
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('24', 'IP24
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('25', 'IP25
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('26', 'IP26
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('27', 'IP27
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('28', 'IP28
Erste Ziffer 2: Schutz gegen Fremdkörper ab 12.5 mm (Finger).
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('30', 'IP30
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('31', 'IP31
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('32', 'IP32
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('33', 'IP33
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('34', 'IP34
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('35', 'IP35
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('36', 'IP36
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('37', 'IP37
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('38', 'IP38
Erste Ziffer 3: Schutz gegen Fremdkörper ab 2.5 mm (Werkzeug).
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('40', 'IP40
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('41', 'IP41
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('42', 'IP42
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('43', 'IP43
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('44', 'IP44
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('45', 'IP45
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('46', 'IP46
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('47', 'IP47
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('48', 'IP48
Erste Ziffer 4: Schutz gegen Fremdkörper ab 1 mm (Draht).
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('50', 'IP50
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('51', 'IP51
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('52', 'IP52
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('53', 'IP53
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('54', 'IP54
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('55', 'IP55
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('56', 'IP56
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('57', 'IP57
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('58', 'IP58
Erste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('60', 'IP60
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 0: kein Schutz gegen Wasser.');
INSERT INTO ipratings (num, description) VALUES ('61', 'IP61
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 1: Schutz gegen senkrecht fallendes Tropfwasser.');
INSERT INTO ipratings (num, description) VALUES ('62', 'IP62
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 2: Schutz gegen Tropfwasser bei bis zu 15° Neigung.');
INSERT INTO ipratings (num, description) VALUES ('63', 'IP63
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 3: Schutz gegen Sprühwasser bis 60° zur Senkrechten.');
INSERT INTO ipratings (num, description) VALUES ('64', 'IP64
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('65', 'IP65
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 5: Schutz gegen Strahlwasser aus allen Richtungen.');
INSERT INTO ipratings (num, description) VALUES ('66', 'IP66
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 6: Schutz gegen starkes Strahlwasser.');
INSERT INTO ipratings (num, description) VALUES ('67', 'IP67
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 7: Schutz gegen zeitweiliges Untertauchen.');
INSERT INTO ipratings (num, description) VALUES ('68', 'IP68
Erste Ziffer 6: staubdicht, vollständiger Berührungsschutz.
Zweite Ziffer 8: Schutz gegen dauerndes Untertauchen.');
CREATE TABLE tblupdates (tblname TEXT PRIMARY KEY, time INTEGER);
INSERT INTO tblupdates (tblname, time) VALUES ('lampguide_categories', 1704067200);
INSERT INTO tblupdates (tblname, time) VALUES ('lampguide_types', 1704067200);
INSERT INTO tblupdates (tblname, time) VALUES ('lightninglib_manufacturer', 1704067200);
INSERT INTO tblupdates (tblname, time) VALUES ('lightninglib_categories', 1704067200);
INSERT INTO tblupdates (tblname, time) VALUES ('lightninglib_products', 1704067200);
CREATE TABLE lightninglib_manufacturer (manufacturer_id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE lightninglib_categories (categorie_id INTEGER PRIMARY KEY, manufacturer_id INTEGER, name TEXT);
CREATE TABLE lightninglib_products (product_id INTEGER PRIMARY KEY, categorie_id INTEGER, name TEXT, pdf TEXT, last_update INTEGER);
CREATE TABLE lightninglib_data (data_id INTEGER PRIMARY KEY AUTOINCREMENT, product_id INTEGER, label TEXT, value TEXT);
CREATE TABLE lightninglib_pdfs (filename TEXT UNIQUE);
CREATE TABLE lampguide_categories (category_id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE lampguide_types (type_id INTEGER PRIMARY KEY, category_id INTEGER, name TEXT, last_update INTEGER);
CREATE TABLE lampguide_data (data_id INTEGER PRIMARY KEY AUTOINCREMENT, type_id INTEGER, label TEXT, value TEXT);
INSERT INTO lightninglib_manufacturer (manufacturer_id, name) VALUES (1, 'ARRI');
INSERT INTO lightninglib_manufacturer (manufacturer_id, name) VALUES (2, 'Martin');
INSERT INTO lightninglib_categories (categorie_id, manufacturer_id, name) VALUES (11, 1, 'Fresnel');
INSERT INTO lightninglib_categories (categorie_id, manufacturer_id, name) VALUES (12, 1, 'LED-Panels');
INSERT INTO lightninglib_categories (categorie_id, manufacturer_id, name) VALUES (21, 2, 'Moving Heads');
INSERT INTO lightninglib_categories (categorie_id, manufacturer_id, name) VALUES (22, 2, 'Effekte');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (101, 11, 'True Blue T1', 'arri_true_blue_t1.pdf', 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (101, 'Leistung', '1000 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (101, 'Lampe', 'Halogen 1000 W<br>GX 9.5');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (101, 'Abstrahlwinkel', '14° - 59°');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (101, 'Gewicht', '5.4 kg');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (102, 11, 'True Blue T2', NULL, 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (102, 'Leistung', '2000 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (102, 'Lampe', 'Halogen 2000 W<br>GY 16');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (102, 'Abstrahlwinkel', '14° - 60°');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (102, 'Gewicht', '8.4 kg');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (103, 12, 'SkyPanel S60-C', 'arri_skypanel_s60.pdf', 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (103, 'Leistung', '450 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (103, 'Farbtemperatur', '2800 K - 10000 K');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (103, 'Steuerung', 'DMX, RDM, Art-Net, sACN');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (104, 12, 'SkyPanel S30-C', NULL, 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (104, 'Leistung', '400 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (104, 'Farbtemperatur', '2800 K - 10000 K');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (104, 'Gewicht', '12 kg');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (201, 21, 'MAC Aura', NULL, 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (201, 'Leuchtmittel', '7 x 15 W RGBW LED<br>141 x 0.5 W Aura');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (201, 'Zoom', '11° - 58°');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (201, 'DMX-Kanäle', '14 / 25');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (202, 21, 'MAC Viper Profile', 'martin_mac_viper_profile.pdf', 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (202, 'Lampe', 'Osram Lok-it! HTI 1000 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (202, 'Zoom', '9° - 48°');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (202, 'Gewicht', '38.5 kg');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (203, 22, 'Atomic 3000', NULL, 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (203, 'Lampe', 'Xenon 3000 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (203, 'Blitzrate', '1 - 25 Hz');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (203, 'DMX-Kanäle', '4');
INSERT INTO lightninglib_products (product_id, categorie_id, name, pdf, last_update) VALUES (204, 22, 'Magnum 2500 Hazer', NULL, 1704067200);
INSERT INTO lightninglib_data (product_id, label, value) VALUES (204, 'Leistung', '1150 W');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (204, 'Fluid', 'wasserbasiert');
INSERT INTO lightninglib_data (product_id, label, value) VALUES (204, 'Tank', '2.5 l');
INSERT INTO lampguide_categories (category_id, name) VALUES (1, 'Halogen');
INSERT INTO lampguide_categories (category_id, name) VALUES (2, 'Entladungslampen');
INSERT INTO lampguide_types (type_id, category_id, name, last_update) VALUES (11, 1, 'CP/70 1000 W', 1704067200);
INSERT INTO lampguide_data (type_id, label, value) VALUES (11, 'Leistung', '1000 W');
INSERT INTO lampguide_data (type_id, label, value) VALUES (11, 'Sockel', 'GX 9.5');
INSERT INTO lampguide_data (type_id, label, value) VALUES (11, 'Farbtemperatur', '3200 K');
INSERT INTO lampguide_data (type_id, label, value) VALUES (11, 'Lebensdauer', '200 h');
INSERT INTO lampguide_types (type_id, category_id, name, last_update) VALUES (12, 1, 'HPL 575 W', 1704067200);
INSERT INTO lampguide_data (type_id, label, value) VALUES (12, 'Leistung', '575 W');
INSERT INTO lampguide_data (type_id, label, value) VALUES (12, 'Sockel', 'G 9.5');
INSERT INTO lampguide_data (type_id, label, value) VALUES (12, 'Farbtemperatur', '3250 K');
INSERT INTO lampguide_data (type_id, label, value) VALUES (12, 'Lebensdauer', '300 h');
INSERT INTO lampguide_types (type_id, category_id, name, last_update) VALUES (21, 2, 'MSR 575/2', 1704067200);
INSERT INTO lampguide_data (type_id, label, value) VALUES (21, 'Leistung', '575 W');
INSERT INTO lampguide_data (type_id, label, value) VALUES (21, 'Sockel', 'GX 9.5');
INSERT INTO lampguide_data (type_id, label, value) VALUES (21, 'Farbtemperatur', '6000 K');
INSERT INTO lampguide_data (type_id, label, value) VALUES (21, 'Lebensdauer', '750 h');
INSERT INTO lampguide_types (type_id, category_id, name, last_update) VALUES (22, 2, 'HMI 1200 W/S', 1704067200);
INSERT INTO lampguide_data (type_id, label, value) VALUES (22, 'Leistung', '1200 W');
INSERT INTO lampguide_data (type_id, label, value) VALUES (22, 'Sockel', 'G 22');
INSERT INTO lampguide_data (type_id, label, value) VALUES (22, 'Farbtemperatur', '6000 K');
INSERT INTO lampguide_data (type_id, label, value) VALUES (22, 'Lebensdauer', '750 h<br>bei 45 min Brenndauer');
