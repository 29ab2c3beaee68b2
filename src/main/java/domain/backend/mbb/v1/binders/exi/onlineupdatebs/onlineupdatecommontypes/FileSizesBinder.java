/*
 * Builds a FileSizes model from an element whose "fsDownload" and "fsUncompressed" children carry
 * numeric text. The loop advances the shared Reader and, on each start element, hands the child
 * context to a SimpleTypeBinder. The String it returns is converted with Long.parseLong.
 * Attributes, text and other children are skipped, and a failed number conversion surfaces as a
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an EXI stream onto a model of type {@link FileSizes}.
 */
public class FileSizesBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext eCon = (ExiBindingContext) context;
            Reader reader = eCon.reader;
            // One child context is reused for every child; its name is overwritten at each start
            // element so the nested binder sees the child's local name.
            ExiBindingContext subCon = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateCommonTypes", eCon.name);

            ExiUtils.require(reader, 1, null, eCon.name);

            FileSizes value = new FileSizes();
            // When the reader is already on an end element or event 9, no children are read and
            // both sizes keep the model's defaults.
            boolean isFinished = (reader.eventType == 2) || (reader.eventType == 9);

            while (!isFinished)
            {
                reader.next();

                switch (reader.eventType)
                {
                case 3: // attribute
                    break;

                case 1: // start element
                    // The name is recorded before the nested binder runs because that binder reads
                    // it from the shared context.
                    subCon.name = reader.localName;
                    
                    // Download file size
                    if ("fsDownload".equals(reader.localName))
                    {
                        IModelBinder downloadSizeBinder = new SimpleTypeBinder();
                        // The nested binder consumes the child's events from the same reader, so
                        // this loop resumes after the child.
                        Object model = downloadSizeBinder.parse(subCon);
                        
                        // The result is cast to String and parsed as a long: "1048576" becomes
                        // 1048576L, while "" or "12kB" throws NumberFormatException, which is
                        // caught below.
                        value.setFsDownload(Long.parseLong((String) model));
                    }
                    // Uncompressed file size
                    else if ("fsUncompressed".equals(reader.localName))
                    {
                        IModelBinder uncompressedSizeBinder = new SimpleTypeBinder();
                        Object model = uncompressedSizeBinder.parse(subCon);
                        
                        // Same conversion as the download size; a value above Long.MAX_VALUE such
                        // as "9223372036854775808" also throws NumberFormatException.
                        value.setFsUncompressed(Long.parseLong((String) model));
                    }
                    
                    break;

                case 4: // characters
                    break;

                case 2: // end element
                    // The first end element the loop sees ends the parse; children bound through
                    // the nested binder are consumed there and do not reach this case.
                    isFinished = true;
                    break;
                    
                case 9:
                    isFinished = true;
                    break;
                    
                case 0:
                    // Event type 0 is treated as malformed input.
                    throw new BinderException("Invalid Xml format!");
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // The filled model is published on the caller's context as well as returned.
            eCon.model = value;
            return value;
        }
        catch (NumberFormatException ex)
        {
            // Number failures come from the Long.parseLong calls above and are logged before being
            // wrapped.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
