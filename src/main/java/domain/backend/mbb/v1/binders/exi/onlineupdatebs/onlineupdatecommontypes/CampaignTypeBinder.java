/*
 * Builds a CampaignType from one element in a streaming EXI decoder: it reads the element's
 * "criterion" attribute and its own text content. The parse loop steps the shared Reader event by
 * event, passes attribute events to handleAttribute, and tracks the current element name in a
 * child context. Text is stored only while that name still matches this element's name. The
 * finished model is both returned and stored on the caller's context, and the text value is never
 * left null.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an EXI stream onto a model of type {@link CampaignType}.
 */
public class CampaignTypeBinder implements IModelBinder
{
    /**
     * Consumes events from the reader held by the context until an end element, event 9 or an
     * error, so the caller's reader is left past this element.
     */
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext eCon = (ExiBindingContext) context;
            Reader reader = eCon.reader;
            // The child context shares the same reader and starts with this element's name, so
            // text that arrives before any child start element passes the name check in the
            // characters case.
            ExiBindingContext subCon = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateCommonTypes", eCon.name);

            ExiUtils.require(reader, 1, null, eCon.name);

            CampaignType value = new CampaignType();
            // If the reader already sits on an end element or event 9, the loop never runs and the
            // model keeps no criterion and a null text until the end-element fallback, which is
            // skipped in this path.
            boolean isFinished = (reader.eventType == 2) || (reader.eventType == 9);

            while (!isFinished)
            {
                reader.next();

                switch (reader.eventType)
                {
                case 3: // attribute
                    handleAttribute(reader, value);
                    break;

                case 1: // start element
                    // Each start element overwrites the tracked name, so text inside a child whose
                    // name differs from this element's is ignored.
                    subCon.name = reader.localName;
                    break;

                case 4: // characters
                    // For example, with this element named "campaign", text read before any child
                    // starts is stored, but after a child "x" starts, subCon.name is "x" and its
                    // text is skipped.
                    if (eCon.name.equals(subCon.name))
                    {
                        String val = reader.value;

                        if (val == null)
                        {
                            // A characters event with no value is stored as an empty string rather
                            // than null.
                            val = "";
                        }
                        
                        // A later characters event for the same name replaces the earlier text
                        // instead of appending to it.
                        value.setPrimitiveTypeValue(val);
                    }
                    break;

                case 2: // end element
                    isFinished = true;

                    String val = value.getPrimitiveTypeValue();

                    // An element with no text content still ends with "" as its primitive value,
                    // so callers can read it without a null check.
                    if (val == null)
                    {
                        value.setPrimitiveTypeValue("");
                    }

                    break;
                    
                case 9:
                    isFinished = true;
                    break;
                    
                case 0:
                    // Event type 0 is treated as malformed input and ends parsing with a
                    // BinderException.
                    throw new BinderException("Invalid Xml format!");
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the caller's context lets the caller read the result either
            // from there or from the return value.
            eCon.model = value;
            return value;
        }
        catch (NumberFormatException ex)
        {
            // Each checked failure is logged under this class name and rethrown as a
            // BinderException with the original as its cause.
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

    /**
     * Only the "criterion" attribute is read; any other attribute name is ignored, and a missing
     * value becomes "".
     */
    private void handleAttribute(Reader reader, CampaignType model) throws EFXException, IOException
    {
        String attributeName = reader.localName;

        if ("criterion".equals(attributeName))
        {
            String value = reader.value;

            if (value == null)
            {
                value = "";
            }
            
            model.setCriterion(value);
        }
    }
}
