// Stand-in for the app's REST backend, part 2: the data it holds (in memory) — accounts with their
// profile, search settings, media and chat credentials, sessions, social logins, likes, blocks,
// reports, tags and notifications — and the rules shared by several endpoints (age, distance,
// blocking, matching, notifying).
package no.renmeza.backend;

import com.quickblox.stub.QBCloud;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {

    static final class Account {
        int id;
        String email = "";
        private String salt;
        private String passwordHash;
        String userName = "";
        String dateOfBirth = "";
        String gender = "";
        String education = "";
        String jobTitle = "";
        String aboutMe = "";
        String instagramUsername = "";
        String instagramToken;
        String town = "";
        String country = "";
        Double latitude;
        Double longitude;
        boolean visible = true;
        boolean socialLogin;
        String locale = "en";
        String deviceType;
        String pushToken;
        boolean notifyChat = true;
        boolean notifyVideo = true;
        boolean notifyFavorites = true;
        // default search
        int fromAge = 18;
        int toAge = 99;
        int radius = 2000;
        String searchGender;
        boolean globalSearch;
        // media: stored file names ("" = none)
        String photo = "";
        String video = "";
        final List<Img> images = new ArrayList<>();
        final List<Img> instagramPhotos = new ArrayList<>();
        // chat service credentials
        String qbLogin;
        String qbPassword;
        long qbUserId;
        int newMatches;
        boolean subscription;
        String subscriptionType;
        String subscriptionToken;
        String subscriptionId;

        void setPassword(String password) {
            salt = UUID.randomUUID().toString();
            passwordHash = hash(salt + password);
        }

        boolean hasPassword() {
            return passwordHash != null;
        }

        boolean checkPassword(String password) {
            return passwordHash != null && passwordHash.equals(hash(salt + password));
        }
    }

    static final class Img {
        final int id;
        final String file;

        Img(int id, String file) {
            this.id = id;
            this.file = file;
        }
    }

    static final class Tag {
        static final String INTERESTS = "interests";
        static final String DEFAULT_INTERESTS = "default_interests";
        final int id;
        final int owner;
        final String value;
        final String type;

        Tag(int id, int owner, String value, String type) {
            this.id = id;
            this.owner = owner;
            this.value = value;
            this.type = type;
        }
    }

    /** A notification for recipient about something actor did; type is the action_type. */
    static final class Note {
        static final String LIKE = "FavoritesCategory";
        static final String MATCH = "MatchesCategory";
        static final String CHAT = "ChatMessagesCategory";
        static final String VIDEO = "VideoRequestsCategory";
        int id;
        int recipient;
        int actor;
        String type;
        String message;
        String uid;
        boolean read;
        long createdAt;
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** session token → account id */
    final Map<String, Integer> sessions = new HashMap<>();
    /** "facebook:&lt;access token&gt;" or "google:&lt;access token&gt;" → account id */
    final Map<String, Integer> social = new HashMap<>();
    /** account id → ids it likes, oldest first */
    final Map<Integer, LinkedHashSet<Integer>> likes = new HashMap<>();
    /** account id → ids it blocked, oldest first */
    final Map<Integer, LinkedHashSet<Integer>> blocks = new HashMap<>();
    final List<Tag> tags = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    /** {reporter id, reported id, reason, comment} */
    final List<String[]> reports = new ArrayList<>();
    /** ids of images, tags and notifications */
    int nextId = 1;
    private int nextAccountId = 1;
    private final SecureRandom random = new SecureRandom();

    void clear() {
        accounts.clear();
        sessions.clear();
        social.clear();
        likes.clear();
        blocks.clear();
        tags.clear();
        notes.clear();
        reports.clear();
        nextId = 1;
        nextAccountId = 1;
    }

    /** Gives the new account its id, default search and chat-service user. */
    void add(Account a) {
        a.id = nextAccountId++;
        a.searchGender = a.gender.equals("male") ? "female" : a.gender.equals("female") ? "male" : "other";
        a.qbLogin = "user" + a.id + "_" + Long.toHexString(random.nextLong());
        a.qbPassword = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        a.qbUserId = QBCloud.registerUser(a.qbLogin, a.qbPassword);
        accounts.put(a.id, a);
        likes.put(a.id, new LinkedHashSet<>());
        blocks.put(a.id, new LinkedHashSet<>());
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        sessions.values().removeIf(id -> id == a.id);
        social.values().removeIf(id -> id == a.id);
        likes.remove(a.id);
        blocks.remove(a.id);
        for (LinkedHashSet<Integer> s : likes.values()) s.remove(a.id);
        for (LinkedHashSet<Integer> s : blocks.values()) s.remove(a.id);
        tags.removeIf(t -> t.owner == a.id);
        notes.removeIf(n -> n.recipient == a.id || n.actor == a.id);
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    /** True when either of the two has blocked the other. */
    boolean blocked(Account a, Account b) {
        return blocks.get(a.id).contains(b.id) || blocks.get(b.id).contains(a.id);
    }

    /** Both like each other and neither has blocked the other. */
    boolean matched(Account a, Account b) {
        return likes.get(a.id).contains(b.id) && likes.get(b.id).contains(a.id) && !blocked(a, b);
    }

    /** Adds a notification in the recipient's language; an unread chat one from the same person is renewed instead. */
    void notify(Account recipient, Account actor, String type) {
        if (type.equals(Note.CHAT)) {
            for (Note n : notes) {
                if (n.recipient == recipient.id && n.actor == actor.id && n.type.equals(type) && !n.read) {
                    n.createdAt = System.currentTimeMillis();
                    return;
                }
            }
        }
        boolean nb = recipient.locale.equals("nb");
        String text;
        if (type.equals(Note.LIKE)) text = nb ? "%s liker deg" : "%s likes you";
        else if (type.equals(Note.MATCH)) text = nb ? "Du og %s er en match" : "You and %s are a match";
        else if (type.equals(Note.CHAT)) text = nb ? "%s har sendt deg en melding" : "%s sent you a message";
        else text = nb ? "%s prøvde å videoringe deg" : "%s tried to video call you";
        Note n = new Note();
        n.id = nextId++;
        n.recipient = recipient.id;
        n.actor = actor.id;
        n.type = type;
        n.message = String.format(text, actor.userName);
        n.uid = UUID.randomUUID().toString();
        n.createdAt = System.currentTimeMillis();
        notes.add(n);
    }

    /** Age in whole years from "dd.MM.yyyy" (or "yyyy-MM-dd"); null when the date can't be read or lies ahead. */
    static Integer age(String dateOfBirth) {
        if (dateOfBirth == null) return null;
        for (String pattern : new String[]{"dd.MM.uuuu", "uuuu-MM-dd"}) {
            try {
                LocalDate born = LocalDate.parse(dateOfBirth.trim(),
                        DateTimeFormatter.ofPattern(pattern, Locale.ROOT).withResolverStyle(ResolverStyle.STRICT));
                return born.isAfter(LocalDate.now()) ? null : Period.between(born, LocalDate.now()).getYears();
            } catch (DateTimeParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
