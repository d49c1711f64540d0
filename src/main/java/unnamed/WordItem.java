package unnamed;

/** One entry of assets/data.json. */
public class WordItem {

    public String word;
    public String definition;
    public String synonyms;
    public String antonyms;
}
