/*
 * Collects the file and fileRef children of a files element into the two lists of a FilesType. It
 * uses the same event loop as the other job-type binders: require checks the start event, and each
 * child start event renames one shared child context and delegates to FileTypeBinder or
 * FileRefTypeBinder. The loop stops on event 2 or 9. The model is stored on the caller's context
 * and also returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FilesType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class FilesTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJobTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            FilesType model = new FilesType();
            // event 2 ends the element, event 9 marks it nil
            boolean endTag = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!endTag) {
                reader.next();
                switch (reader.eventType) {
                    case 2:
                        endTag = true;
                        break;
                    case 0:
                        // Event 0 aborts with a BinderException that propagates directly, without
                        // the logging done in the catch blocks.
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        endTag = true;
                        break;
                    case 1:
                        nextContext.name = reader.localName;
                        // Unlike the single-valued fields elsewhere, file may repeat. Each
                        // occurrence is appended in document order, so three file children give a
                        // list of three.
                        if ("file".equals(reader.localName)) {
                            IModelBinder localBinder = new FileTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // The list is created on the first match, so a files element with no
                            // file child leaves getFile() null rather than empty, and readers of
                            // the model must check for null.
                            if ((model.getFile() == null)) {
                                model.setFile(new ArrayList<FileType>());
                            }
                            model.getFile().add((FileType)result);
                            break;
                        }
                        if ("fileRef".equals(reader.localName)) {
                            IModelBinder localBinder = new FileRefTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // fileRef uses the same lazy creation as file, so getFileRef() stays
                            // null unless at least one fileRef child was read. The two lists fill
                            // independently even when file and fileRef children interleave.
                            if ((model.getFileRef() == null)) {
                                model.setFileRef(new ArrayList<FileRefType>());
                            }
                            model.getFileRef().add((FileRefType)result);
                        }
                        break;
                }
                if (endTag) {
                    break;
                }
            }
            // Reached only after the loop ends on event 2 or 9; event 2 is then required before
            // the model is stored and returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
