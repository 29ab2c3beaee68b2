/*
 * Collects the fsId children of an EXI element into the string list of a FsIdsType. After the
 * start-element check, parse loops over events. Each start element named fsId is read as text by
 * SimpleTypeBinder and appended to the list. The loop ends at event 2 or 9, and an end-element
 * check follows before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class FsIdsTypeBinder implements IModelBinder {

    /**
     * parse elements not attributes of FsIdsType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The child context is shared across every fsId and reads from the same reader. Its
            // name is updated to the current local name before each delegation.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodFec", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FsIdsType fsIdsType = new FsIdsType();
            //subelements

            //first event has been already read
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        childExiBindingContext.name = reader.localName;
                        // Start elements with other names are ignored and the loop just reads on.
                        if ("fsId".equals(reader.localName)) {
                            // The list is created only when the first fsId arrives, so getFsId()
                            // stays null, not empty, for an element without fsId children.
                            if (fsIdsType.getFsId() == null) {
                                fsIdsType.setFsId(new ArrayList<String>());
                            }
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // Values are appended in stream order and duplicates are kept: fsId
                            // texts a, b, a give the list [a, b, a]. The text is stored as read,
                            // with no decoding.
                            fsIdsType.getFsId().add((String) child);
                        }
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    // Event 0 throws BinderException. Unlisted event types fall through the switch
                    // and are skipped.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
            }
            // end evaluating subelements

            // end element of fsIdsType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fsIdsType;
            return fsIdsType;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
